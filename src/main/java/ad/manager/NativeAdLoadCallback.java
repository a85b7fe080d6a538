/*
 * Binds each loaded native ad to the given NativeAdView, then attaches a paid-event listener built
 * from the owning AdManager.
 */
package ad.manager;

import ads.NativeAdView;

import com.applovin.exoplayer2.a.q_2;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;
    public final NativeAdView adView;

    public NativeAdLoadCallback(AdManager manager, NativeAdView adView) {
        this.owner = manager;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.adView.setNativeAd(nativeAd);
        q_2 cb = new q_2(owner, 1);
        nativeAd.setOnPaidEventListener(cb);
    }
}
