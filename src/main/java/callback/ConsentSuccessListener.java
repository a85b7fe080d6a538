package callback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.screens.SplashActivity;
import app.ui.AdsInitCallback;

/** Consent info is up to date: shows the consent form if one is required, then starts the ads. */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Ads start whether or not a form was shown, even when loading or showing it failed;
        // formError is not read.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> new AdsInitCallback(activity).onComplete());
    }
}
