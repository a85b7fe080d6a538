package app.ui;

import ad.manager.AdManager;

import app.ads.AdLoadCallback;
import app.ads.LoadedAd;
import app.events.ListenerList;
import app.playback.PlaybackListener;
import app.scheduling.ScheduleInitializer;
import app.sync.LockGuard;
import app.transport.DeliveryContext;

public final class MultiCallback implements AdManager.InterstitialListener, AdLoadCallback, LockGuard.Section, ListenerList.Event {
    public final Object target;

    public MultiCallback(Object t) {
        target = t;
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        ((AdManager) target).storeAd(ad, "TYPE_INSERT");
    }

    @Override
    public Object execute() {
        ScheduleInitializer initializer = (ScheduleInitializer) this.target;
        for (DeliveryContext context : initializer.store.activeContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    // the listener's handler for this event does nothing
    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).getClass();
    }

    public MultiCallback(PlaybackListener.EventInfo eventInfo, Object t, long time) {
        target = t;
    }
}
