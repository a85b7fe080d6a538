/* Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only): a popup shown over the activity content. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * show() adds the popup over the activity's content (onCreate the first time, then onShow once
 * laid out); dismiss() removes it and calls onDismiss. Back and a touch outside the content
 * dismiss it when popupInfo allows.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(127, 0, 0, 0));
    }

    /** Builds the content; called once, before onCreate. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        final XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The popup is added to the activity's content view, whereas the library shows it in its
        // own full-screen dialog window above the activity's views.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    boolean handled = callback != null && callback.onBackPressed(BasePopupView.this);
                    if (!handled && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        post(() -> {
            if (showing) {
                onShow();
                if (callback != null) {
                    callback.onShow(this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        // The popup leaves at once with no dismiss animation, and onDismiss and the callback run
        // before dismiss returns; the library calls them after its animation ends.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    /** Touches that reach the popup itself fell outside its (clickable) content. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("XPopup needs an Activity context");
    }

    /** XPopup's popups are lifecycle owners (listeners take them as one). */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // This registry never moves past INITIALIZED, so its observers get no events, while the
        // library's popup drives its lifecycle through create and destroy events.
        return lifecycle;
    }
}
