// Stands in for ExoPlayer's PercentageRating (R8 name j9.m1): its bundle Creator (g).
package j9;

public final class m1_2 extends u1_2 {
    /**
     * Ignores the bundle, while ExoPlayer's PercentageRating restores the percent from it.
     */
    public static final g_2.a_2<m1_2> g = bundle -> new m1_2();
}
