package download;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f0.q_2;

/** Stands in for Pangle's downloader built from a context, ad slot and URL. */
public class ContextDownloader {
    public final Context context;
    public final q_2 adSlot;
    public final String url;

    public ContextDownloader(Context context, q_2 adSlot, String url) {
        this.context = context;
        this.adSlot = adSlot;
        this.url = url;
    }
}
