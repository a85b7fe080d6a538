package listener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.core.WrappedHandler;
import app.screens.SplashActivity;

/** The consent info update failed: the ads start all the same, with the error noted. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // A new WrappedHandler for each failure; the error is handed on rather than thrown.
        new WrappedHandler(activity).initializeAds(error);
    }
}
