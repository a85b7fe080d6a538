package app.event;

/** Stands in for the ExoPlayer listener type that app.clean.CallbackDispatcher's event is sent to. */
public interface ProgressEvent {
}
