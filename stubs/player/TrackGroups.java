package player;

import java.util.List;

/** Stands in for ExoPlayer's TrackGroupArray/Tracks: a list of groups under one bundle key. */
public class TrackGroups implements BundleSerializable {
    public static final String KEY_GROUPS = "0";

    public final List groups;

    public TrackGroups(List groups) {
        this.groups = groups;
    }

    public static class Group implements BundleSerializable {
        public static final BundleSerializable.Creator CREATOR = bundle -> new Group(bundle.getString("id"));

        public final String id;

        public Group(String id) {
            this.id = id;
        }
    }
}
