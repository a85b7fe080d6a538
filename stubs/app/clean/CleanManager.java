package app.clean;

import java.util.HashMap;
import java.util.Map;

import app.report.PayloadReporter;

/** Stands in for datatransport's SQLiteEventStore, as app.clean.CallbackDispatcher names it. */
public class CleanManager {
    public final MetricsStore metricsStore = new MetricsStore();

    /** The client-metrics part of the store: dropped-event counts per log source and reason. */
    public static class MetricsStore {
        public final Map<String, Long> dropped = new HashMap<>();

        public void recordDropped(long count, PayloadReporter.PayloadStatus reason, String logSource) {
            String key = logSource + "/" + reason;
            Long old = dropped.get(key);
            dropped.put(key, (old == null ? 0L : old) + count);
        }
    }
}
