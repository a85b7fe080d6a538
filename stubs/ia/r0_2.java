// Stands in for ExoPlayer's TrackGroup (R8 name ia.r0): c is its number of tracks.
package ia;

public final class r0_2 {
    public final int c;

    public r0_2(int c) {
        this.c = c;
    }
}
