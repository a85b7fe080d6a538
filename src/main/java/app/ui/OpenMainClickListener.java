/*
 * Leaves the preview by opening the recycle bin screen and finishing the preview, so back does not
 * return to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.screens.PreviewActivity;
import app.screens.RecycleBinActivity;

public final class OpenMainClickListener implements View.OnClickListener {
    public final PreviewActivity owner;

    public OpenMainClickListener(PreviewActivity t) {
        owner = t;
    }

    @Override public final void onClick(View v) {
        PreviewActivity a = owner;
        a.startActivity(new Intent(a, RecycleBinActivity.class));
        a.finish();
    }
}
