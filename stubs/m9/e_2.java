// Stands in for ExoPlayer's DecoderCounters (R8 name m9.e).
package m9;

public final class e_2 {
}
