package app.startup;

/** Called once the start-up step it waits for (consent) is done. */
public interface StartupCallback {
    /**
     * Continues start-up from the point that waited; passes no result.
     */
    void onComplete();
}
