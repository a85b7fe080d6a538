package media.decode;

import android.graphics.ImageDecoder;

/**
 * Sets an ImageDecoder allocator; used when a hardware bitmap isn't allowed.
 */
public final class SoftwareAllocator {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
}
