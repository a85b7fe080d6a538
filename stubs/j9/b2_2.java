// Stands in for ExoPlayer's StarRating (R8 name j9.b2): its bundle Creator (i).
package j9;

public final class b2_2 extends u1_2 {
    /**
     * Ignores the bundle, while ExoPlayer's StarRating restores maxStars and starRating from it.
     */
    public static final g_2.a_2<b2_2> i = bundle -> new b2_2();
}
