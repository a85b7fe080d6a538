package runtime;

import v8.Priority;

/** Stands in for datatransport's TransportContext: backend name, priority and extras. */
public class EventContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    /**
     * Unlike the AutoValue-generated TransportContext, this stub has no equals or hashCode, so two
     * contexts compare by identity.
     */
    public EventContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static EventContextValue.Builder builder() {
        return new EventContextValue.Builder();
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }
}
