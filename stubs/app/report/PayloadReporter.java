package app.report;

/** Stands in for datatransport's LogEventDropped, as app.clean.CallbackDispatcher names it. */
public final class PayloadReporter {
    /** LogEventDropped.Reason. */
    public enum PayloadStatus {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
