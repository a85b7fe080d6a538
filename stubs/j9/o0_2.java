// Stands in for ExoPlayer's HeartRating (R8 name j9.o0): its bundle Creator (i).
package j9;

public final class o0_2 extends u1_2 {
    /**
     * Ignores the bundle, while ExoPlayer's HeartRating restores whether it is rated and a heart.
     */
    public static final g_2.a_2<o0_2> i = bundle -> new o0_2();
}
