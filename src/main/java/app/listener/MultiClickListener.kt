/*
 * Dispatches clicks by kind. Kind 0 opens an image picker for an avatar-edit fragment that has no
 * result yet, 1 raises the repair speed on a RepairDialog, 2 hands off to HomeActivity's back
 * handling, and any other kind calls OptimizeNavigator with 0. For kind 1, VIP users get the boost
 * at once. Non-VIP users must watch a loaded rewarded ad, and the ad path is capped at ten boosts.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import ad.manager.RewardedInterstitialCloseListener
import ad.manager.RewardedInterstitialPaidListener
import ad.manager.AdManager
import ad.manager.SpeedBoostTask as AdRewardListener
import com.blankj.utilcode.util.ToastUtils
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.RepairDialog
import edit.AvatarEditFragment
import app.storage.ui.HomeActivity
import optimize.OptimizeActivity
import optimize.OptimizeNavigator
import reward.RepairRewardListener
import app.core.PrefsManager

/**
 * 통합 클릭 리스너
 */
class MultiClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as AvatarEditFragment
                if (fragment.resultBitmap == null) {
                    fragment.mainImgLauncher.launch(
                        Intent("android.intent.action.GET_CONTENT").setType("image/*")
                    )
                }
            }
            1 -> {
                val dialog = target as RepairDialog
                // VIP는 바로 속도를 올리고, 아니면 보상형 광고를 보여준다
                if (PrefsManager.isVip()) {
                    val mmkv = PrefsManager.mmkv
                    // Each VIP tap adds 50 to the stored repair size, so 120 becomes 170, and the
                    // dialog then refreshes from that value.
                    PrefsManager.setRepairSize(PrefsManager.getRepairSize() + 50.0f)
                    dialog.updateSpeed()
                    // The count is saved under SPEED_COUNT. The VIP path checks no limit on
                    // speedCount.
                    dialog.speedCount++
                    mmkv.encode("SPEED_COUNT", dialog.speedCount)
                } else {
                    val adKey = AdManager.getRewardAdKey()
                    // If the dialog's own manager has no ad for this key, the flow stops here with
                    // an error toast, before the limit is checked.
                    if (dialog.adManager.loadedAds[adKey] == null) {
                        ToastUtils.showShort(R.string.load_ad_error)
                    } else if (dialog.speedCount >= 10) {
                        ToastUtils.showShort(R.string.speed_max_times)
                    } else {
                        val context = dialog.activityContext
                        val adManager = AdManager.getInstance(context)
                        // The dialog's context must be an Activity, because show takes one. Any
                        // other context throws here.
                        val activity = context as Activity
                        val listener = RepairRewardListener(dialog)
                        // VIP state is checked again, and the ad is looked up again in the manager
                        // returned by getInstance. If the ad is gone, a load of type 1 is
                        // requested instead of a show.
                        if (!PrefsManager.isVip()) {
                            val ad = adManager.loadedAds[adKey]
                            if (ad == null) {
                                adManager.loadAd(1, adKey)
                            } else {
                                // Close and paid listeners are attached before show so they are in
                                // place for this showing.
                                ad.setFullScreenContentCallback(RewardedInterstitialCloseListener(adManager, adKey))
                                ad.setOnPaidEventListener(RewardedInterstitialPaidListener(adManager))
                                // The reward goes to RepairRewardListener, wrapped together with
                                // the ad key.
                                ad.show(activity, AdRewardListener(listener, adKey))
                            }
                        }
                    }
                }
            }
            2 -> (target as HomeActivity).onBackPressed()
            else -> OptimizeNavigator.onChange(0, target as OptimizeActivity)
        }
    }
}
