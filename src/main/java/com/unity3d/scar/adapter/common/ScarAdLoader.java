/*
 * Declares the two load operations an ad adapter provides. Each takes a context, a request and a
 * handler, one for interstitial ads and one for rewarded ads.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import loading.ScarAdRequest;

public interface ScarAdLoader {
    void loadInterstitial(Context context, ScarAdRequest loadRequest, ScarInterstitialAdHandler scarAdHandler);

    void loadRewarded(Context context, ScarAdRequest loadRequest, ScarRewardedAdHandler scarAdHandler);
}
