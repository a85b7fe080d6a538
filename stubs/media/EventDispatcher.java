// Stands in for ExoPlayer's ListenerSet under the name the merged app.listener callbacks use (EventDispatcher.Event: one listener call).
package media;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
