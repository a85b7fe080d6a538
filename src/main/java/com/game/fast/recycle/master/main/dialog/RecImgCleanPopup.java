package com.game.fast.recycle.master.main.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.screens.PreviewActivity;

import com.applovin.mediation.R;
import com.blankj.utilcode.util.q_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;

import app.callbacks.CleanClickListener;

import app.ui.ClickListener;

import i7.n_2;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import app.binding.ShapeButtonBinding;

/**
 * Shows imageUrl in a popup. The constructor accepts only a PreviewActivity as context.
 */
@SuppressLint("ViewConstructor")
public class RecImgCleanPopup extends CenterPopupView {

    public ShapeButtonBinding binding;
    public static final int DEFAULT_VALUE = 0;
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
    public final void s() {
        View root = getPopupImplView();
        // missingId is updated before each lookup, so the exception names the first view the
        // layout lacks.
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
                        // The cast throws ClassCastException unless the layout root is a
                        // LinearLayout.
                        binding = new ShapeButtonBinding((LinearLayout) root, imageView, startIcon, content, btnDesc);
                        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                        // The height is q_2.a() divided by 1.8 and truncated. For example, 1800
                        // gives 1000 and 2400 gives 1333.
                        layoutParams.height = (int) (q_2.a() / 1.8d);
                        content.setLayoutParams(layoutParams);
                        binding.endIcon.setOnClickListener(new ClickListener(this, 1));
                        // Pick the request manager of the fragment or activity that holds the image view
                        View target = binding.startIcon;
                        n_2 retriever = com.bumptech.glide.b_2.c(target.getContext());
                        m_2 requestManager;
                        // When p7.m_2.g() holds, the view's context is bypassed and the
                        // application context is used.
                        if (p7.m_2.g()) {
                            requestManager = retriever.f(target.getContext().getApplicationContext());
                        } else {
                            // A view with no context cannot be resolved, so this throws
                            // NullPointerException.
                            if (target.getContext() == null) {
                                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                            }
                            // If no activity can be reached from the view's context, the code
                            // falls back to the application context below.
                            Activity activity = n_2.a(target.getContext());
                            if (activity != null) {
                                if (activity instanceof FragmentActivity) {
                                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                                    k0.b_2<View, Fragment> supportFragments = retriever.h;
                                    // The shared map is cleared before it is filled and again
                                    // after the search, so no views or fragments stay in it
                                    // between calls.
                                    supportFragments.clear();
                                    n_2.c((List) fragmentActivity.getSupportFragmentManager().getFragments(), supportFragments);
                                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                                    Fragment fragment = null;
                                    // Walks up from the image view toward the activity content
                                    // view. It stops at the first view that maps to a fragment, or
                                    // when the parent is not a View. target is a local copy, so
                                    // binding.startIcon is unchanged.
                                    for (; !target.equals(contentView); target = (View) target.getParent()) {
                                        fragment = supportFragments.getOrDefault(target, null);
                                        if (fragment != null || !(target.getParent() instanceof View)) {
                                            break;
                                        }
                                    }
                                    supportFragments.clear();
                                    // If no fragment owns the view, the activity is used instead.
                                    if (fragment != null) {
                                        requestManager = retriever.g(fragment);
                                    } else {
                                        requestManager = retriever.h(fragmentActivity);
                                    }
                                } else {
                                    // Same search for activities that are not FragmentActivity,
                                    // using the platform fragment manager.
                                    k0.b_2<View, android.app.Fragment> fragments = retriever.i;
                                    fragments.clear();
                                    retriever.b(activity.getFragmentManager(), fragments);
                                    View contentView = activity.findViewById(android.R.id.content);
                                    android.app.Fragment fragment = null;
                                    for (; !target.equals(contentView); target = (View) target.getParent()) {
                                        fragment = fragments.getOrDefault(target, null);
                                        if (fragment != null || !(target.getParent() instanceof View)) {
                                            break;
                                        }
                                    }
                                    fragments.clear();
                                    if (fragment == null) {
                                        requestManager = retriever.e(activity);
                                    } else {
                                        // A fragment that is not attached to an activity cannot
                                        // start a load, so this throws IllegalArgumentException.
                                        if (fragment.getActivity() == null) {
                                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                        }
                                        if (!p7.m_2.g()) {
                                            if (fragment.getActivity() != null) {
                                                fragment.getActivity();
                                                retriever.k.a();
                                            }
                                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                                    fragment.isVisible());
                                        } else {
                                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                                        }
                                    }
                                }
                            } else {
                                requestManager = retriever.f(target.getContext().getApplicationContext());
                            }
                        }
                        // Loads imageUrl into startIcon as a Drawable through whichever request
                        // manager was chosen above.
                        new l_2<>(requestManager.c, requestManager, Drawable.class, requestManager.d)
                                .z(imageUrl)
                                .w(binding.startIcon);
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
