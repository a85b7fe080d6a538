package app.ui;

import com.game.fast.recycle.master.main.dialog.AppSubDialog;
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.callback.ResultCallback;
import app.popup.DialogConfig;
import app.screens.SettingsActivity;
import app.util.BrowserUtil;

public final class MessageTipsCallback implements ResultCallback {
    public final SettingsActivity owner;

    public MessageTipsCallback(SettingsActivity t) {
        owner = t;
    }

    @Override public final void onPositiveClick(MessageTipsDialog d) {
        BasePopupView e = new AppSubDialog(owner);
        e.c = new DialogConfig();
        e.w();

        d.g();
    }

    @Override public final void onNegativeClick(MessageTipsDialog d) {
        BrowserUtil.subscribe(owner, "");
    }
}
