// Stands in for ExoPlayer's Bundleable (R8 name j9.g) and its Creator (a_2).
package j9;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle(Bundle bundle);
    }
}
