package app.core;

import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.screens.ProgressActivity;
import app.util.BrowserUtil;

/**
 * Shows the "rate us" dialog. Despite its name it does not scan.
 */
public final class ScanManager {
    public static final ScanManager instance = new ScanManager();

    public static ScanManager getInstance() {
        return instance;
    }

    /** exit: the exit page opens once the dialog is answered. */
    public void showRateDialog(Context context, boolean exit) {
        RateDialog dialog = new RateDialog(context, exit);
        // The dialog is shown without XPopup's builder, so it gets a default PopupInfo here before
        // show().
        dialog.popupInfo = new PopupInfo();
        dialog.show();
    }

    /** Layout dialog_exit: "like" rates the app on the Play Store, "unlike" only closes. */
    public static final class RateDialog extends CenterPopupView {
        private final boolean exit;

        public RateDialog(Context context, boolean exit) {
            super(context);
            this.exit = exit;
        }

        @Override
        protected int getImplLayoutId() {
            return com.game.fast.recycle.master.R.layout.dialog_exit;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(com.game.fast.recycle.master.R.id.like_btn).setOnClickListener(v -> {
                PrefsManager.getInstance();
                // This is the same store as mmkv, so isEnabled turns false and back no longer asks
                // for a rating.
                PrefsManager.prefs.putBoolean("IS_RATE", true);
                BrowserUtil.openStore(getContext());
                // Both buttons end in close, so when exit is set the exit page follows either
                // answer.
                close();
            });
            findViewById(com.game.fast.recycle.master.R.id.unlike_btn).setOnClickListener(v -> close());
        }

        private void close() {
            dismiss();
            if (exit) {
                getContext().startActivity(new Intent(getContext(), ProgressActivity.class));
            }
        }
    }
}
