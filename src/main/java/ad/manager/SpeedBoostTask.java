/*
 * Grants a repair reward when the user earns a rewarded-ad reward. It adds 50 to the stored repair
 * size and refreshes the RepairDialog held by the RepairRewardListener. It then increments the
 * dialog's speed count and persists it in MMKV under "SPEED_COUNT".
 */
package ad.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import reward.RepairRewardListener;

import com.game.fast.recycle.master.main.dialog.RepairDialog;
import com.tencent.mmkv.MMKV;

import app.core.PrefsManager;

public final class SpeedBoostTask implements OnUserEarnedRewardListener {
    public final AdManager.AdNotifier owner;

    public SpeedBoostTask(RepairRewardListener task, String adType) {
        super();
        this.owner = task;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        RepairDialog dial = null;
        AdManager.AdNotifier notifier = owner;
        // With a null owner, earning the reward has no effect.
        if (notifier != null) {
            // Any AdNotifier other than a RepairRewardListener throws ClassCastException here.
            RepairRewardListener notifierType = (RepairRewardListener) notifier;
            int mode = RepairDialog.mode;
            dial = notifierType.dialog;
            dial.getClass();
            PrefsManager.getInstance().getClass();
            MMKV mmKv = PrefsManager.mmkv;
            // Example: a stored repair size of 120 becomes 170.
            float fSum = 50.0f + PrefsManager.getRepairSize();
            PrefsManager.getInstance().getClass();
            PrefsManager.setRepairSize(fSum);
            dial.refreshStats();
            int num3 = dial.speedCount;
            dial.speedCount = num3 + 1;
            PrefsManager prefMgr = PrefsManager.getInstance();
            String str5 = "SPEED_COUNT";
            prefMgr.getClass();
            // The persisted value equals the in-memory count just incremented, so 3 becomes 4 in
            // both places.
            PrefsManager.mmkv.encode(str5, num3 + 1);
        }
    }
}
