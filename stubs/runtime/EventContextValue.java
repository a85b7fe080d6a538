package runtime;

import v8.Priority;

/** Stands in for datatransport's AutoValue_TransportContext and its Builder. */
public final class EventContextValue {
    public static final class Builder {
        public String backendName;
        public Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds with a null backend name, where the AutoValue builder throws
         * IllegalStateException.
         */
        public EventContext build() {
            return new EventContext(backendName, priority, extras);
        }
    }
}
