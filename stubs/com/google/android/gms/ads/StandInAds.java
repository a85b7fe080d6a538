/* Stand-in for Google Mobile Ads (play-services-ads, not served on Maven Central): no network; see StandInAds. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Not part of the real SDK: the stand-in's test hook and shared plumbing. Loads complete at once,
 * posted on the main looper, with an ad object; showing a full-screen ad runs its callbacks in
 * order. Only a test sets {@link #failLoads} (the app never calls this class).
 */
public final class StandInAds {
    /** Test hook: while true every ad load fails with "No fill." (code 3). */
    public static volatile boolean failLoads;

    private StandInAds() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Posts the load result: the ad, or a no-fill error while failLoads is set. */
    public static <T> void load(final AdLoadCallback<T> callback, final T ad) {
        final boolean fail = failLoads;
        post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(noFill());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** The revenue of one stand-in impression: 1000 micros, estimated, in USD. */
    public static AdValue paidValue() {
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1000L);
    }

    /**
     * Shows a full-screen ad: showed, impression, paid event, reward (when given), dismissed. An
     * ad already shown fails to show instead, as in the real SDK.
     */
    public static void showFullScreen(boolean alreadyShown, final FullScreenContentCallback callback,
            final OnPaidEventListener paidListener, final OnUserEarnedRewardListener rewardListener) {
        post(() -> {
            if (alreadyShown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(paidValue());
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
