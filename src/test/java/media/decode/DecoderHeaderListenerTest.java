/*
 * Tests DecoderHeaderListener, which sizes an ImageDecoder decode from a target width and height
 * and Glide Options. It also tests that IdentityTransformation leaves a resource as it is.
 */
package media.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecoderHeaderListenerTest {

    @Test
    public void decodesToTheRequestedSizeKeepingTheAspectRatio() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // FIT_CENTER scales the image to fit inside the target box while keeping its aspect ratio.
        Options options = new Options().set(DownsampleStrategy.OPTION, DownsampleStrategy.FIT_CENTER);

        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())),
                new DecoderHeaderListener(20, 20, options));
        // A 40x30 source fitted into 20x20 is scaled by 0.5, giving 20x15.
        assertEquals(20, bitmap.getWidth());
        assertEquals(15, bitmap.getHeight());
    }

    @Test
    public void identityTransformationReturnsTheResourceUnchanged() {
        Resource<String> resource = new SimpleResource<>("x");
        // The transformation must return the very same Resource instance, not a copy.
        assertSame(resource, IdentityTransformation.INSTANCE.transform(RuntimeEnvironment.getApplication(), resource, 1, 1));
    }
}
