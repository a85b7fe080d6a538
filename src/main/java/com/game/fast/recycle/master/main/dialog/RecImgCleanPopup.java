/*
 * Shows a preview popup for one image, given by imageUrl, inside a PreviewActivity. onCreate
 * requires four views and keeps them in a ShapeButtonBinding. It then sizes the content block from
 * the screen width, loads the image with Glide and attaches two click handlers built with this
 * popup. The URL is fixed at construction, so each popup instance shows a single image.
 */
package com.game.fast.recycle.master.main.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.screens.PreviewActivity;

import com.game.fast.recycle.master.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;

import app.callbacks.CleanClickListener;

import app.ui.ClickListener;

import androidx.viewbinding.ViewBindings;

import app.binding.ShapeButtonBinding;

@SuppressLint("ViewConstructor")
public class RecImgCleanPopup extends CenterPopupView {

    public ShapeButtonBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read only in onCreate, where it is handed to Glide.
     */
    public final String imageUrl;

    public RecImgCleanPopup(@NonNull PreviewActivity context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558690;
    }

    @Override
    public final void onCreate() {
        View root = getPopupImplView();
        // The first lookup uses R.id.imageView; missingId still follows whichever id is being
        // checked.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            missingId = 2131362321;
            ImageView startIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362321);
            if (startIcon != null) {
                missingId = 2131362325;
                ShapeLinearLayout content = (ShapeLinearLayout) ViewBindings.findChildViewById(root, 2131362325);
                if (content != null) {
                    missingId = 2131362896;
                    ShapeTextView btnDesc = (ShapeTextView) ViewBindings.findChildViewById(root, 2131362896);
                    if (btnDesc != null) {
                        // The cast requires the popup body's root to be a LinearLayout, and any
                        // other root type throws ClassCastException here.
                        binding = new ShapeButtonBinding((LinearLayout) root, imageView, startIcon, content, btnDesc);
                        // The existing params object is edited and set back, so the other layout
                        // attributes of content stay unchanged.
                        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                        // The height is the screen width divided by 1.8 and truncated. For example, 1800
                        // gives 1000 and 2400 gives 1333.
                        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 1.8d);
                        content.setLayoutParams(layoutParams);
                        // Two handlers are attached, each built with this popup: this one on
                        // endIcon and a CleanClickListener on button.
                        binding.endIcon.setOnClickListener(new ClickListener(this, 1));
                        // Loads imageUrl into startIcon through the request manager of the view's
                        // fragment or activity.
                        Glide.with(binding.startIcon).load(imageUrl).into(binding.startIcon);
                        binding.button.setOnClickListener(new CleanClickListener(this));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
