/*
 * A Glide Transformation that returns the resource unchanged; the shared INSTANCE can serve any
 * resource type.
 */
package media.decode;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    /**
     * Because it contributes no bytes, applying this transformation leaves cache keys unchanged.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull android.content.Context context, @NonNull Resource resource, int width, int height) {
        return resource;
    }
}
