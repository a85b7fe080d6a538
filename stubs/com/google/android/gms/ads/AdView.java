/* Stand-in for Google Mobile Ads (play-services-ads, not served on Maven Central): no network; see StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A banner: a plain placeholder view; loadAd reports loaded and impression on the main looper. */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private AdSize adSize;
    private String adUnitId;

    /**
     * Draws a grey placeholder labelled "Ad" in place of real ad content.
     */
    public AdView(@NonNull Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(@NonNull AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /**
     * No request is made, unlike the real SDK: size and unit ID are never read, and success
     * reports load, impression and a paid event at once.
     */
    public void loadAd(@NonNull AdRequest request) {
        final boolean fail = StandInAds.failLoads;
        StandInAds.post(() -> {
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill());
                }
                return;
            }
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(StandInAds.paidValue());
            }
        });
    }
}
