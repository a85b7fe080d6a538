package app.callbacks;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/** Closes the popup it belongs to (kind 0: RecoverySuccessDialog's close icon). */
public final class CloseClickListener implements View.OnClickListener {
    public final BasePopupView popup;
    public final int kind;

    public CloseClickListener(BasePopupView popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind is not read here. Every instance only dismisses its popup.
        popup.dismiss();
    }
}
