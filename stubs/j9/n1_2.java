// Stands in for ExoPlayer's MediaMetadata (R8 name j9.n1).
package j9;

public final class n1_2 {
}
