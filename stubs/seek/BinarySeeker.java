// Stands in for ExoPlayer's BinarySearchSeeker and its protected SeekTimestampConverter.
package seek;

public final class BinarySeeker {
    private BinarySeeker() {
    }

    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
