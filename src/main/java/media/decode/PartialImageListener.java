package media.decode;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

/**
 * Rejects partial images: returning false makes ImageDecoder abort with the exception rather than
 * keep a partly decoded bitmap.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
        return false;
    }
}
