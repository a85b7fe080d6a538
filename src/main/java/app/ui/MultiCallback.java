/*
 * One class fills three callback roles, each casting target to the type it needs. It expects an
 * AdManager for interstitial paid events, a ScheduleInitializer for the LockGuard section, and an
 * analytics listener passed to invoke.
 */
package app.ui;

import ad.manager.AdManager;

import com.google.android.gms.ads.AdValue;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import app.events.ListenerList;

import app.scheduling.ScheduleInitializer;
import app.sync.LockGuard;
import app.transport.DeliveryContext;

public final class MultiCallback implements AdManager.InterstitialListener, LockGuard.Section, ListenerList.Event {
    public final Object target;

    public MultiCallback(Object t) {
        target = t;
    }

    @Override
    public void onPaidEvent(AdValue ad) {
        ((AdManager) target).storeAd(ad, "TYPE_INSERT");
    }

    @Override
    public Object execute() {
        ScheduleInitializer initializer = (ScheduleInitializer) this.target;
        // Schedules each active delivery context with a fixed 1, then returns null because the
        // section produces no result.
        for (DeliveryContext context : initializer.store.activeContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    // the listener's handler for this event does nothing
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }

    public MultiCallback(AnalyticsListener.EventTime eventInfo, Object t, long time) {
        target = t;
    }
}
