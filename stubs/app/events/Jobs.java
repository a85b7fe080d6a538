package app.events;

import com.google.android.exoplayer2.util.ListenerSet;

/** Stands in for ExoPlayer's ListenerSet.Event under the name app.ui's merged lambdas use (Jobs.Action). */
public final class Jobs {
    private Jobs() {
    }

    public interface Action extends ListenerSet.Event<Object> {
    }
}
