/*
 * Provides two static wrappers: a view lookup that throws when the id is missing, and an
 * ImageDecoder allocator setting.
 */
package media.decode;

import android.graphics.ImageDecoder;
import android.view.View;

public final class DecoderUtils {
    public static View findView(int id, View view) {
        return view.requireViewById(id);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }
}
