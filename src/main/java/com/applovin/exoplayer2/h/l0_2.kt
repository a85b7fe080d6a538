package com.applovin.exoplayer2.h

import ad.manager.AdManager

import app.storage.ui.LargeFileActivity

/**
 * c is cast per callback: LargeFileActivity, AdManager, or l_2; a mismatched c throws
 * ClassCastException.
 */
class l0_2(@JvmField val c: Any?) : s_2.a_2, kb.l_2, gb.q_2.a_2<Any>, AdManager.AdCallback {
    override fun onAdFinished(tag: String) {
        val activity = c as LargeFileActivity
        activity.isShowingAd = false
        LargeFileActivity.continueAfterAd(activity)
    }

    override fun b(adEvent: kb.e_2) {
        (c as AdManager).reportAdValue(adEvent, "TYPE_BANNER")
    }

    override fun createProgressiveMediaExtractor(): s_2 {
        return u_2.a_2.b(c as com.applovin.exoplayer2.e.l_2)
    }

    override fun invoke(listener: Any) {
        listener as k9.b_2
    }
}
