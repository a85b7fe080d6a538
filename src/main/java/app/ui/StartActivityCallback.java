package app.ui;

import android.content.Intent;

import app.screens.HomeActivity;
import app.screens.MainActivity;

import ad.manager.AdManager;

public final class StartActivityCallback implements AdManager.AdEventListener {
    public final HomeActivity activity;

    public StartActivityCallback(HomeActivity h) { activity = h; }

    @Override public final void onAdFailed(String s) {
        HomeActivity a = activity;
        a.startActivity(new Intent(a, MainActivity.class));
        a.finish();
    }
}
