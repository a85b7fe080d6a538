package app.callback;

/** Stands in for ExoPlayer's ListenerSet.Event, as app.clean.CallbackDispatcher names it. */
public interface ResultCallback {
    void invoke(Object listener);
}
