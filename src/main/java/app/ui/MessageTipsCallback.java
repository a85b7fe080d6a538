/*
 * Handles the buttons of the subscription tips dialog for the settings screen. Cancel opens the
 * subscription dialog and confirm goes to the subscribe flow.
 */
package app.ui;

import com.game.fast.recycle.master.main.dialog.AppSubDialog;
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.callbacks.ResultCallback;
import com.lxj.xpopup.core.PopupInfo;
import app.screens.SettingsActivity;
import app.util.BrowserUtil;

public final class MessageTipsCallback implements ResultCallback {
    public final SettingsActivity owner;

    public MessageTipsCallback(SettingsActivity t) {
        owner = t;
    }

    @Override public final void onCancel(MessageTipsDialog d) {
        BasePopupView e = new AppSubDialog(owner);
        e.popupInfo = new PopupInfo();
        e.show();

        // The tips dialog is closed only after the subscription dialog has been shown.
        d.dismiss();
    }

    @Override public final void onConfirm(MessageTipsDialog d) {
        BrowserUtil.subscribe(owner, "");
    }
}
