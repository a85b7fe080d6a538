package ad.manager;

import adsdk.AdValue;
import adsdk.OnPaidEventListener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.RefreshHandler;

/**
 * target is cast to match the callback: RefreshHandler in onRefresh, AdManager in
 * onInterstitialError. Any other type throws ClassCastException.
 */
public final class InterstitialListener implements OnPaidEventListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public InterstitialListener(Object tgt) {
        this.target = tgt;
    }

    @Override
    public final void onRefresh() {
        ((RefreshHandler) this.target).getClass();
    }

    @Override
    public final void onInterstitialError(AdValue error) {
        ((AdManager) this.target).reportImpressionRevenue(error, "TYPE_INTER_R");
    }
}
