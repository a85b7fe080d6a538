// Stands in for ExoPlayer's ExoPlayerImpl (R8 name j9.d0): only the static a merged lambda reads.
package j9;

public final class d0_2 {
    public static int l0;
}
