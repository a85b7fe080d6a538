package player;

/** Stands in for ExoPlayer's MediaMetadata (only EMPTY and its CREATOR). */
public class ItemMetadata implements BundleSerializable {
    public static final ItemMetadata EMPTY = new ItemMetadata();
    /**
     * Unlike MediaMetadata, ignores the bundle.
     */
    public static final BundleSerializable.Creator CREATOR = bundle -> EMPTY;
}
