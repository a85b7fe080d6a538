// Stands in for ExoPlayer's ThumbRating (R8 name j9.d2): its bundle Creator (i).
package j9;

public final class d2_2 extends u1_2 {
    /**
     * Ignores the bundle, while ExoPlayer's ThumbRating restores whether it is rated and thumbs
     * up.
     */
    public static final g_2.a_2<d2_2> i = bundle -> new d2_2();
}
