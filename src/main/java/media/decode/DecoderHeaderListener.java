/*
 * Configures an Android ImageDecoder from Glide decode options once the image header is known. The
 * constructor captures the following from Options: the requested size, decode format, downsample
 * strategy, hardware-bitmap flag and preferred color space. onHeaderDecoded picks a hardware or
 * software allocator and applies a low-memory policy for RGB_565. It scales the source size by the
 * strategy's factor to get the target size and chooses an sRGB or Display P3 target color space.
 * Partial images are rejected through PartialImageListener.
 */
package media.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;

@RequiresApi(
    api = 28
)
public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    /**
     * Decides whether a hardware bitmap is allowed for a given size.
     */
    public final HardwareConfigState instance;
    public final boolean allowHardwareConfig;
    public final PreferredColorSpace colorSpace;
    public final DecodeFormat preferredColorMode;
    public final DownsampleStrategy resizeStrategy;
    public final int requestedHeight;
    public final int requestedWidth;

    public DecoderHeaderListener(int width, int height, @NonNull Options options) {
        HardwareConfigState state;
        // getInstance() creates the shared HardwareConfigState only once across threads.
        state = HardwareConfigState.getInstance();
        this.instance = state;
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.preferredColorMode = (DecodeFormat) options.get(Downsampler.DECODE_FORMAT);
        this.resizeStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
        Option<Boolean> opt = Downsampler.ALLOW_HARDWARE_CONFIG;
        boolean allow;
        // A missing ALLOW_HARDWARE_CONFIG option counts as false, so hardware bitmaps need an
        // explicit true.
        if (options.get(opt) != null && ((Boolean)options.get(opt)).booleanValue()) {
            allow = true;
        } else {
            allow = false;
        }

        this.allowHardwareConfig = allow;
        this.colorSpace = (PreferredColorSpace)options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
        HardwareConfigState state = this.instance;
        int width = this.requestedWidth;
        int height = this.requestedHeight;
        // The check uses the caller's requested width and height, before any Integer.MIN_VALUE is
        // replaced by the image size below.
        if (state.isHardwareConfigAllowed(width, height, this.allowHardwareConfig, false)) {
            DecoderUtils.setHardwareAllocator(decoder);
        } else {
            SoftwareAllocator.setSoftwareAllocator(decoder);
        }

        // An RGB_565 request favours memory over quality, so the decoder gets the low-memory size
        // policy.
        if (this.preferredColorMode == DecodeFormat.PREFER_RGB_565) {
            LowMemoryPolicy.setLowMemoryPolicy(decoder);
        }

        // The listener returns false, so a truncated image fails the decode instead of producing a
        // partly filled bitmap.
        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE is Glide's "original size" value, so that dimension falls back to the
        // image's own size.
        if (width == Integer.MIN_VALUE) {
            width = size.getWidth();
        }

        if (height == Integer.MIN_VALUE) {
            height = size.getHeight();
        }

        // Example: a 4000x3000 source with a 1000x1000 request and a strategy factor of 0.25 gives
        // a 1000x750 target.
        float scale = this.resizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), width, height);
        width = Math.round((float)size.getWidth() * scale);
        height = Math.round(scale * (float)size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }

        decoder.setTargetSize(width, height);
        PreferredColorSpace preferred = this.colorSpace;
        if (preferred != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                boolean wideGamut = false;
                // Display P3 is chosen only when it was requested and the image itself reports a
                // wide-gamut color space; otherwise the target is sRGB.
                if (preferred == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                    wideGamut = true;
                }

                ColorSpace.Named named = ColorSpace.Named.SRGB;
                if (wideGamut) {
                    named = ColorSpace.Named.DISPLAY_P3;
                }

                decoder.setTargetColorSpace(ColorSpace.get(named));
            } else if (Build.VERSION.SDK_INT >= 26) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }

    }
}
