// Stands in for ExoPlayer's Util.constrainValue under the name app.listener.MultiCallback uses.
package media;

public final class MediaMath {
    private MediaMath() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
