package ad.manager;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ResultsController;

/**
 * target is cast to match the callback: ResultsController in onRefresh, AdManager in
 * onPaidEvent. Any other type throws ClassCastException.
 */
public final class RewardedInterstitialPaidListener implements OnPaidEventListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public RewardedInterstitialPaidListener(Object tgt) {
        this.target = tgt;
    }

    @Override
    public final void onRefresh() {
        ((ResultsController) this.target).getClass();
    }

    /**
     * A paid event is always reported with the fixed type string TYPE_INTER_R. The AdValue carries
     * the amount and the currency.
     */
    @Override
    public final void onPaidEvent(@NonNull AdValue adValue) {
        ((AdManager) this.target).reportImpressionRevenue(adValue, "TYPE_INTER_R");
    }
}
