package revenue;

import ad.manager.AdManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener of the app open (resume) ad: reports the revenue as TYPE_OPEN.
 */
public final class AdPaidListener implements OnPaidEventListener {
    public final AdManager manager;

    public AdPaidListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // Every paid event reaches the shared revenue report tagged TYPE_OPEN.
        manager.reportImpressionRevenue(adValue, "TYPE_OPEN");
    }
}
