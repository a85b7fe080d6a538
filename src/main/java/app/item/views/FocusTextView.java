/*
 * A text view that reports itself as focused for as long as it is attached to a window. The attach
 * and detach callbacks toggle the detached flag that isFocused reads.
 */
package app.item.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusTextView extends AppCompatTextView {
    /**
     * Starts false, so a view that has never been attached also reports focus.
     */
    public boolean detached = false;

    public FocusTextView(Context context) {
        super(context);
    }

    // Reports focus except while the view is detached.
    @Override // android.view.View
    public final boolean isFocused() {
        return this.detached ? super.isFocused() : true;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.detached = false;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Set before the superclass detach work runs, so any isFocused call made during that work
        // falls back to the real focus state.
        this.detached = true;
        super.onDetachedFromWindow();
    }

    public FocusTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FocusTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
