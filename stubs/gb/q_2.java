// Stands in for ExoPlayer's ListenerSet (R8 name gb.q): its Event (a_2) and IterationFinishedEvent (b_2), which merged lambda classes implement.
package gb;

import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 {
    private q_2() {
    }

    public interface a_2<T> extends ListenerSet.Event<T> {
    }

    public interface b_2<T> {
        void b(T listener, k_2 flags);
    }
}
