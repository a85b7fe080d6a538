/*
 * Bridges the rewarded-ad earned-reward callback to AdManager.OnCloseListener for showRewardAd;
 * the adId argument is not kept.
 */
package ad.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Forwards onUserEarnedReward() to the listener's onDismissed; a null listener is ignored.
 */
public final class CallbackAdapter implements OnUserEarnedRewardListener {

    public final AdManager.OnCloseListener listener;

    public CallbackAdapter(AdManager.OnCloseListener listener, String adId) {
        this.listener = listener;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }
}
