// Stands in for ExoPlayer's AnalyticsListener (R8 name k9.b), its EventTime (a_2) and Events (b_3); every callback does nothing.
package k9;

import android.util.SparseArray;

public interface b_2 {
    final class a_2 {
    }

    final class b_3 {
        public final gb.k_2 flags;
        public final SparseArray<a_2> eventTimes;

        public b_3(gb.k_2 flags, SparseArray<a_2> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void b(m9.e_2 counters) {
    }

    default void c(j9.r1_2 player, b_3 events) {
    }

    default void d(a_2 eventTime, ia.u_2 mediaLoadData) {
    }

    default void e(j9.n1_2 mediaMetadata) {
    }
}
