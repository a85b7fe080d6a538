package app.callbacks;

import com.game.fast.recycle.master.main.dialog.MessageTipsDialog;

/** The answer of a MessageTipsDialog: its OK button confirms, its cancel button cancels. */
public interface ResultCallback {
    void onConfirm(MessageTipsDialog dialog);

    /**
     * The default does nothing, so implementers may handle only the confirm case.
     */
    default void onCancel(MessageTipsDialog dialog) {
    }
}
