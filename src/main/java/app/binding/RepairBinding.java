/*
 * Holds the views of dialog_repair as public final fields, set only through the public
 * constructor. There is no inflate or bind here, so the caller must find each view itself and pass
 * them in.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of dialog_repair. */
public final class RepairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView helpButton;
    public final TextView doneLabel;
    public final TextView repairLabel;
    public final TextView speedLabel;
    public final TextView sizeText;
    public final TextView usedText;
    public final ProgressBar progressBar;
    public final TextView actionButton;

    public RepairBinding(ConstraintLayout rootView, TextView helpButton, TextView doneLabel, TextView repairLabel,
            TextView speedLabel, TextView sizeText, TextView usedText, ProgressBar progressBar, TextView actionButton) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.doneLabel = doneLabel;
        this.repairLabel = repairLabel;
        this.speedLabel = speedLabel;
        this.sizeText = sizeText;
        this.usedText = usedText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    /**
     * Returns the rootView given to the constructor, typed as View rather than as the field's
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
