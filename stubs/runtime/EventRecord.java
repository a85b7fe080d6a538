package runtime;

import java.util.HashMap;
import java.util.Map;

/** Stands in for datatransport's EventInternal: transport name, payload and metadata. */
public class EventRecord {
    public final String transportName;
    public final String payload;
    /**
     * This map is writable, whereas EventInternal.getMetadata returns an unmodifiable view.
     */
    public final Map<String, String> metadata = new HashMap<>();

    public EventRecord(String transportName, String payload) {
        this.transportName = transportName;
        this.payload = payload;
    }

    public Builder toBuilder() {
        Builder builder = new Builder(transportName, payload);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        private final String transportName;
        private final String payload;
        private final Map<String, String> metadata = new HashMap<>();

        Builder(String transportName, String payload) {
            this.transportName = transportName;
            this.payload = payload;
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        /**
         * Checks no required property, whereas the AutoValue builder throws IllegalStateException
         * when one is unset.
         */
        public EventRecord build() {
            EventRecord record = new EventRecord(transportName, payload);
            record.metadata.putAll(metadata);
            return record;
        }
    }
}
