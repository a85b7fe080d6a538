/*
 * When the guide's ad fails, moves on to MainActivity and finishes the guide so back will not
 * return to it.
 */
package app.ui;

import android.content.Intent;

import app.screens.GuideActivity;
import app.screens.MainActivity;

import ad.manager.AdManager;

public final class StartActivityCallback implements AdManager.AdEventListener {
    public final GuideActivity activity;

    public StartActivityCallback(GuideActivity h) { activity = h; }

    @Override public final void onAdFailed(String s) {
        GuideActivity a = activity;
        a.startActivity(new Intent(a, MainActivity.class));
        a.finish();
    }
}
