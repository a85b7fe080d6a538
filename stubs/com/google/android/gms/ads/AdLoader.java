/* Stand-in for Google Mobile Ads (play-services-ads, not served on Maven Central): no network; see StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: the ad reaches the native listener, then the AdListener sees an impression. */
public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(@NonNull AdRequest request) {
        // Unlike the real SDK, no request is made: the test flag read here decides the result, and
        // success reports an impression at once.
        final boolean fail = StandInAds.failLoads;
        final AdListener adListener = builder.adListener;
        final NativeAd.OnNativeAdLoadedListener nativeListener = builder.nativeListener;
        StandInAds.post(() -> {
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill());
                }
                return;
            }
            NativeAd ad = new NativeAd() {
            };
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdImpression();
            }
            ad.recordPaidImpression();
        });
    }

    public static class Builder {
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeListener;

        /**
         * Context and ad unit ID are ignored here.
         */
        public Builder(@NonNull Context context, @NonNull String adUnitId) {
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
