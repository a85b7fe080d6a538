// Stands in for ExoPlayer's FlacStreamMetadata: the sample rate and total sample count.
package seek;

public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
