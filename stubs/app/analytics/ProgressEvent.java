package app.analytics;

/** Stands in for the ExoPlayer listener type app.ui.ItemClickListener2's event is sent to. */
public interface ProgressEvent {
}
