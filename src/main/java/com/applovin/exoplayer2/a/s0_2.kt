/*
 * Implements three callback interfaces over two untyped values, c and d, that each method casts to
 * what it needs, so an instance works only through the interface matching what was passed in;
 * other types throw ClassCastException. Confirming the dialog switches the large-file screen to
 * its cleaning state, starts deletion and records the freed size.
 */
package com.applovin.exoplayer2.a

import android.view.View

import ad.manager.AdManager

import callback.ResultCallback

import com.applovin.exoplayer2.c.e_2
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog
import com.game.fast.recycle.master.main.model.AdModel

import gb.k_2

import j9.r1_2

import app.core.PrefsManager

import app.storage.ui.LargeFileActivity

class s0_2(@JvmField val c: Any?, @JvmField val d: Any?) :
    com.applovin.exoplayer2.l.p_2.a_2<Any>, gb.q_2.b_2<Any>, ResultCallback {

    override fun onDialogConfirmed(dialog: MessageTipsDialog) {
        val activity = c as LargeFileActivity
        val selectedItems = d as List<*>
        activity.isSelectMode = false
        // The !! throws if the toolbar has no navigation icon; alpha 0 hides the icon while it
        // keeps its place in the toolbar.
        val navigationIcon = activity.mBinding.toolbar.navigationIcon!!
        navigationIcon.alpha = 0
        activity.mBinding.contentLayout.visibility = View.GONE
        activity.mBinding.bottomLayout.visibility = View.GONE
        activity.mBinding.tvStatus.text = activity.getString(R.string.releasing_text)
        activity.mBinding.tvStatus.visibility = View.VISIBLE
        activity.mBinding.cleaningView.visibility = View.VISIBLE
        activity.mBinding.nativeAdView.setNativeAdType(0)
        val adManager = AdManager.getInstance(activity)
        val adView = activity.mBinding.nativeAdView
        val model: AdModel.BaseAdModel = AdManager.getFirstAd(AdManager.getMainNativeAdName())
        adManager.showNativeAd(activity, adView, model, "largeFileAct")
        activity.mBinding.cleaningView.start()
        activity.viewModel.deleteFiles(selectedItems)
        // The returned instance is discarded, so only the call's own effects matter before mmkv is
        // read below.
        PrefsManager.getInstance()
        // Adds the selected size to the stored total of cleaned large files
        val mmkv = PrefsManager.mmkv
        // A missing key reads as 0, so with a stored 500 and a selectedSize of 200 the new total
        // is 700.
        mmkv.encode("RECORD_LARGE_FILE", mmkv.decodeLong("RECORD_LARGE_FILE", 0L) + activity.selectedSize)
        dialog.dismissDialog()
    }

    override fun b(listener: Any, flags: k_2) {
        val collector = c as k9.o_2
        val player = d as r1_2
        (listener as k9.b_2).c(player, k9.b_2.b_3(flags, collector.g))
    }

    override fun invoke(listener: Any) {
        a_2.j0(c as b_2.a_2, d as e_2, listener as b_2)
    }
}
