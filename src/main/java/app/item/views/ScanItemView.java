/*
 * Inflates a fixed layout into a ConstraintLayout, binds its icon and title children, and uses an
 * integer attribute to choose one of three modes. Each mode sets a title, an icon and a click
 * listener on the root view. The shorter constructors chain into the three-argument one, which
 * does the work. A missing child view ends construction with an exception that names its ID.
 */
package app.item.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.fast.recycle.master.R;

import app.binding.ScanItemViewBinding;
import handlers.EmptyClickListener;
import listeners.ModeClickListener;
import androidx.viewbinding.ViewBindings;

public class ScanItemView extends ConstraintLayout {
    /**
     * Equals the default that setView uses when the attribute is absent, so it selects the first
     * mode.
     */
    public static final int DEFAULT_STATE = 0;
    public final ScanItemViewBinding binding;

    public ScanItemView(Context context) {
        this(context, null);
    }

    /**
     * Takes ownership of the typed array and recycles it right after reading index 0, so callers
     * must not use it afterwards. Mode 0 installs a ModeClickListener built with 1. Modes 1 and 2
     * each install an EmptyClickListener. Any other value returns and leaves the views as they
     * were inflated.
     */
    private void setView(TypedArray typedArray) {
        int i = typedArray.getInt(0, 0);
        typedArray.recycle();
        ScanItemViewBinding scanItemViewBinding = this.binding;
        if (i == 0) {
            scanItemViewBinding.title.setText(2131886616);
            scanItemViewBinding.icon.setImageResource(2131231174);
            scanItemViewBinding.root.setOnClickListener(new ModeClickListener(1));
        } else if (i == 1) {
            scanItemViewBinding.title.setText(2131886250);
            scanItemViewBinding.icon.setImageResource(2131231124);
            scanItemViewBinding.root.setOnClickListener(new EmptyClickListener());
        } else {
            if (i != 2) {
                return;
            }
            scanItemViewBinding.title.setText(2131886639);
            scanItemViewBinding.icon.setImageResource(2131231218);
            scanItemViewBinding.root.setOnClickListener(new EmptyClickListener());
        }
    }

    public ScanItemView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScanItemView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(2131558716, this);
        // i2 records which child was missing: the icon ID first, then the title ID only if the
        // icon was found.
        int i2 = 2131362811;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, 2131362811);
        if (imageView != null) {
            FocusTextView focusTextView = (FocusTextView) ViewBindings.findChildViewById(this, 2131362812);
            if (focusTextView != null) {
                this.binding = new ScanItemViewBinding(this, imageView, focusTextView);
                // setView recycles the typed array once it has read the mode.
                setView(context.obtainStyledAttributes(attributeSet, R.styleable.ScanItemView, i, 0));
                return;
            }
            i2 = 2131362812;
        }
        String resourceName = getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
