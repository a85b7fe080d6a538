package callback;

import com.game.fast.recycle.master.main.dialog.MessageTipsDialog;

/** The name the merged lambda classes use for app.callbacks.ResultCallback; onDialogConfirmed is their onConfirm. */
public interface ResultCallback extends app.callbacks.ResultCallback {
    void onDialogConfirmed(MessageTipsDialog dialog);

    @Override
    default void onConfirm(MessageTipsDialog dialog) {
        // Forwards unchanged; overriding onConfirm would bypass onDialogConfirmed.
        onDialogConfirmed(dialog);
    }
}
