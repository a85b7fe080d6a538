package player;

import android.os.Bundle;

/** Stands in for ExoPlayer's Bundleable, in the R8-trimmed shape app/core uses. */
public interface BundleSerializable {
    interface Creator {
        BundleSerializable fromBundle(Bundle bundle);
    }
}
