/*
 * Opens AppActivity from the settings screen, using the owner both as the Intent's Context and as
 * the starter. Settings is not finished, so back returns to it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.screens.AppActivity;
import app.screens.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    public OpenSettingsClickListener(SettingsActivity t) {
        owner = t;
    }

    @Override public final void onClick(View v) {
        Context a = owner;
        a.startActivity(new Intent(a, AppActivity.class));
    }
}
