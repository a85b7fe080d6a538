/* Stand-in for Google Mobile Ads (play-services-ads, not served on Maven Central): no network; see StandInAds. */
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInAds;

/** A native ad with no assets; its paid listener gets the value of its one impression. */
public abstract class NativeAd {
    private OnPaidEventListener paidListener;
    private boolean destroyed;

    protected NativeAd() {
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void destroy() {
        destroyed = true;
        paidListener = null;
    }

    /** Stand-in plumbing (AdLoader): reports the impression's revenue. */
    public void recordPaidImpression() {
        // Not in the real NativeAd, whose SDK raises paid events.
        if (!destroyed && paidListener != null) {
            paidListener.onPaidEvent(StandInAds.paidValue());
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd ad);
    }
}
