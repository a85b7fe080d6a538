/*
 * Inflates a fixed layout into a LinearLayout, binds its icon and title children, and reads an
 * integer attribute to pick one of ten icon-and-title pairs. The two shorter constructors chain
 * into the three-argument one, which does all the work. If either child view is missing,
 * construction ends with an exception that names the missing ID. setViewType can be called again
 * later to switch the pair.
 */
package app.item.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.game.fast.recycle.master.R;

import app.binding.MainItemViewBinding;
import androidx.viewbinding.ViewBindings;

public class MainItemView extends LinearLayout {
    /**
     * Assigned only after both children are found, so it is never null on a constructed instance.
     */
    public final MainItemViewBinding binding;

    public MainItemView(Context context) {
        this(context, null);
    }

    /**
     * Maps i values 0 through 9 to a drawable and a string resource. Any other value returns at
     * once and leaves the current icon and title unchanged.
     */
    public void setViewType(int i) {
        MainItemViewBinding mainItemViewBinding = this.binding;
        switch (i) {
            case 0:
                mainItemViewBinding.icon.setImageResource(2131231188);
                mainItemViewBinding.title.setText(2131886546);
                return;
            case 1:
                mainItemViewBinding.icon.setImageResource(2131231225);
                mainItemViewBinding.title.setText(2131886797);
                return;
            case 2:
                mainItemViewBinding.icon.setImageResource(2131231110);
                mainItemViewBinding.title.setText(2131886204);
                return;
            case 3:
                mainItemViewBinding.icon.setImageResource(2131231192);
                mainItemViewBinding.title.setText(2131886565);
                return;
            case 4:
                mainItemViewBinding.icon.setImageResource(2131231186);
                mainItemViewBinding.title.setText(2131886544);
                return;
            case 5:
                mainItemViewBinding.icon.setImageResource(2131231193);
                mainItemViewBinding.title.setText(2131886572);
                return;
            case 6:
                mainItemViewBinding.icon.setImageResource(2131231123);
                mainItemViewBinding.title.setText(2131886227);
                return;
            case 7:
                mainItemViewBinding.icon.setImageResource(2131231161);
                mainItemViewBinding.title.setText(2131886268);
                return;
            case 8:
                mainItemViewBinding.icon.setImageResource(2131231166);
                mainItemViewBinding.title.setText(2131886552);
                return;
            case 9:
                mainItemViewBinding.icon.setImageResource(2131231167);
                mainItemViewBinding.title.setText(2131886618);
                return;
            default:
                return;
        }
    }

    public MainItemView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MainItemView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so the lookups below search this layout.
        LayoutInflater.from(context).inflate(2131558714, this);
        // i2 holds the ID of the first missing child so the exception can name it. It starts as
        // the icon ID and becomes the title ID only when the icon was found.
        int i2 = 2131362308;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, 2131362308);
        if (imageView != null) {
            FocusTextView focusTextView = (FocusTextView) ViewBindings.findChildViewById(this, 2131362310);
            if (focusTextView != null) {
                this.binding = new MainItemViewBinding(this, imageView, focusTextView);
                // Attributes are resolved with the caller's default style attribute i and no
                // default style resource.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MainItemView, i, 0);
                // Index 0 is the first entry of the styleable array. When the attribute is absent
                // it reads as 0, so the first icon and title pair is shown.
                setViewType(obtainStyledAttributes.getInt(0, 0));
                // Returns the typed array to the shared pool; it must not be read after this.
                obtainStyledAttributes.recycle();
                return;
            }
            i2 = 2131362310;
        }
        // Reached only when a child is missing. For example, if the icon is found but the title is
        // not, i2 is the title ID.
        String resourceName = getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
