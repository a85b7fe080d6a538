package ad.manager;

import kb.m_2;

/**
 * Forwards b() to the listener's onDismissed; a null listener is ignored.
 */
public final class CallbackAdapter implements m_2 {

    public final AdManager.OnCloseListener listener;

    public CallbackAdapter(AdManager.OnCloseListener listener, String adId) {
        this.listener = listener;
    }

    @Override
    public final void b() {
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }
}
