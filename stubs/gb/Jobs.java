package gb;

import com.google.android.exoplayer2.util.ListenerSet;

/** Stands in for ExoPlayer's ListenerSet under the name app.ui.ItemClickListener uses (Jobs.Event). */
public final class Jobs {
    private Jobs() {
    }

    public interface Event<T> extends ListenerSet.Event<T> {
    }
}
