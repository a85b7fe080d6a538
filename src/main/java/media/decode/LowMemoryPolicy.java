package media.decode;

import android.graphics.ImageDecoder;

/**
 * Sets an ImageDecoder's memory size policy; DecoderHeaderListener uses it for RGB_565 requests.
 */
public final class LowMemoryPolicy {
    public static void setLowMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }
}
