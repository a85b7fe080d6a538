/* Stand-in for Google Mobile Ads (play-services-ads, not served on Maven Central): no network; see StandInAds. */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem reward);
}
