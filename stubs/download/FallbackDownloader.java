package download;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f0.q_2;

/** Stands in for Pangle's downloader used when the context check fails. */
public class FallbackDownloader extends ContextDownloader {
    public FallbackDownloader(Context context, q_2 adSlot, String url) {
        super(context, adSlot, url);
    }
}
