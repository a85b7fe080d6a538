package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.game.fast.recycle.master.main.dialog.RecImgCleanPopup;

/** "Start AI": closes the popup and opens the AI photo clean-up (c.C) on the recovered image. */
public final class CleanClickListener implements View.OnClickListener {
    public final RecImgCleanPopup popup;

    public CleanClickListener(RecImgCleanPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // The extra key img_path must match what the opened screen reads. imageUrl is passed
        // unchanged.
        popup.getContext().startActivity(new Intent(popup.getContext(), c.C.class).putExtra("img_path", popup.imageUrl));
    }
}
