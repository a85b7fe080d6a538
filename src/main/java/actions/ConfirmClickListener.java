/*
 * Handles the upload button: the offer dialog is dismissed first, then a new UploadingDialog is
 * built on that dialog's context, given its own PopupInfo and shown.
 */
package actions;

import android.view.View;

import com.game.fast.recycle.master.main.dialog.UploadDialog;
import com.game.fast.recycle.master.main.dialog.UploadingDialog;
import com.lxj.xpopup.core.PopupInfo;

/** The upload button: closes the offer and shows the upload progress, which can't be dismissed. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final UploadDialog dialog;

    public ConfirmClickListener(UploadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UploadingDialog uploading = new UploadingDialog(dialog.context);
        PopupInfo info = new PopupInfo();
        // Both flags get the same Boolean.FALSE, so neither the back key nor a tap outside closes
        // the progress popup.
        info.isDismissOnBackPressed = info.isDismissOnTouchOutside = Boolean.FALSE;
        uploading.popupInfo = info;
        uploading.show();
    }
}
