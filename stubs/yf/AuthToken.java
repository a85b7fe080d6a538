package yf;

/** Stands in for firebase-installations' InstallationTokenResult: the auth token app.ui.ItemClickListener puts in a header. */
public abstract class AuthToken {
    /**
     * The real class also exposes token creation and expiration timestamps.
     */
    public abstract String getToken();
}
