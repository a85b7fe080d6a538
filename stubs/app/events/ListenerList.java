package app.events;

import com.google.android.exoplayer2.util.ListenerSet;

/** Stands in for ExoPlayer's ListenerSet under the name app.ui.MultiCallback uses (ListenerList.Event). */
public final class ListenerList {
    private ListenerList() {
    }

    public interface Event extends ListenerSet.Event<Object> {
    }
}
