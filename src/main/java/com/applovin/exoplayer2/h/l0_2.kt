/*
 * Adapts one untyped value, c, to four callback interfaces, each method casting c to the type it
 * needs, so an instance works only through the interface matching what was passed in. Finishing an
 * ad clears isShowingAd before continueAfterAd runs, and paid events report banner revenue.
 */
package com.applovin.exoplayer2.h

import ad.manager.AdManager

import app.storage.ui.LargeFileActivity
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class l0_2(@JvmField val c: Any?) : s_2.a_2, OnPaidEventListener, ListenerSet.Event<Any>, AdManager.AdCallback {
    override fun onAdFinished(tag: String) {
        val activity = c as LargeFileActivity
        activity.isShowingAd = false
        LargeFileActivity.continueAfterAd(activity)
    }

    override fun onPaidEvent(adValue: AdValue) {
        (c as AdManager).reportImpressionRevenue(adValue, "TYPE_BANNER")
    }

    override fun createProgressiveMediaExtractor(): s_2 {
        return u_2.a_2.b(c as com.applovin.exoplayer2.e.l_2)
    }

    override fun invoke(listener: Any) {
        listener as AnalyticsListener
    }
}
