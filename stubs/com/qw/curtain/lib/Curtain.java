/* Stand-in for Curtain (com.qw:curtain, not served on Maven Central): a highlight overlay over the activity. */
package com.qw.curtain.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * show() dims the activity except the views given to with(), lays the top view over it and calls
 * back onShow; dismissGuide() (or back, when allowed) removes it and calls back onDismiss.
 */
public class Curtain {
    private final FragmentActivity activity;
    private final List<View> hollows = new ArrayList<>();
    private int topViewId;
    private CallBack callBack;
    private boolean cancelBackPressed = true;

    public Curtain(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Curtain with(@NonNull View which) {
        hollows.add(which);
        return this;
    }

    public Curtain setTopView(@LayoutRes int layoutId) {
        this.topViewId = layoutId;
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public Curtain setCancelBackPressed(boolean cancelBackPressed) {
        this.cancelBackPressed = cancelBackPressed;
        return this;
    }

    public void show() {
        GuideView guide = new GuideView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Back is caught through the activity's back dispatcher because the overlay is a view in
        // the activity's content, whereas the library shows its guide in a dialog.
        activity.getOnBackPressedDispatcher().addCallback(guide.back);
        if (callBack != null) {
            callBack.onShow(guide);
        }
    }

    public interface CallBack {
        void onShow(IGuide iGuide);

        void onDismiss(IGuide iGuide);
    }

    private final class GuideView extends FrameLayout implements IGuide {
        private final Paint paint = new Paint();
        private final View topView;
        final OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (cancelBackPressed) {
                    dismissGuide();
                }
            }
        };

        GuideView(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(0xAA000000);
            topView = topViewId == 0 ? null : LayoutInflater.from(context).inflate(topViewId, this, false);
            if (topView != null) {
                addView(topView);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] origin = new int[2];
            getLocationInWindow(origin);
            Rect hole = null;
            for (View view : hollows) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                Rect r = new Rect(at[0] - origin[0], at[1] - origin[1], 0, 0);
                r.right = r.left + view.getWidth();
                r.bottom = r.top + view.getHeight();
                if (hole == null) {
                    hole = r;
                } else {
                    // Every view given to with() widens one rectangle, so the space between two
                    // highlighted views stays undimmed too. For example, views at (0,0)-(100,50)
                    // and (0,200)-(100,250) leave a single hole (0,0)-(100,250), while the library
                    // cuts a separate hole around each view.
                    hole.union(r);
                }
            }
            if (hole == null || hole.isEmpty()) {
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                return;
            }
            // The dim covers everything around the highlighted area.
            canvas.drawRect(0, 0, getWidth(), hole.top, paint);
            canvas.drawRect(0, hole.bottom, getWidth(), getHeight(), paint);
            canvas.drawRect(0, hole.top, hole.left, hole.bottom, paint);
            canvas.drawRect(hole.right, hole.top, getWidth(), hole.bottom, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends View> T findViewByIdInTopView(int id) {
            return topView == null ? null : (T) topView.findViewById(id);
        }

        @Override
        public void dismissGuide() {
            if (getParent() == null) {
                return;
            }
            back.remove();
            ((ViewGroup) getParent()).removeView(this);
            if (callBack != null) {
                callBack.onDismiss(this);
            }
        }
    }
}
