/*
 * Runnable whose kind picks both the job and the class that target is cast to. Kind 0 reveals the
 * preview screen's result, 1 forwards target to a static player UI helper, and 2 refreshes a
 * selection controller. Any other value applies PlayerControls visibility to the player's overlay,
 * time bar and hidden views.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.screens.PreviewActivity;

import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.RecImgCleanPopup;
import player.DefaultTimeBar;
import com.lxj.xpopup.core.BasePopupView;

import app.core.ScanManager;
import com.lxj.xpopup.core.PopupInfo;
import app.selection.SelectionController;
import app.ui.listener.PlayerControls;

// 通用UI任务类
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(Object t, int k) { 
        kind = k; 
        target = t; 
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                PreviewActivity a = (PreviewActivity) target;
                a.binding.loadingView.setVisibility(View.GONE);
                a.binding.contentView.setVisibility(View.VISIBLE);
                a.binding.statusText.setText(a.getString(R.string.operation_completed));

                // The cleanup popup appears only for images with a non-empty path, and it is set
                // to be destroyed when dismissed.
                if (a.isImage && !TextUtils.isEmpty(a.imagePath)) {
                    ScanManager.getInstance();
                    BasePopupView d = new RecImgCleanPopup(a, a.imagePath);
                    PopupInfo config = new PopupInfo();
                    config.isDestroyOnDismiss = true;
                    d.popupInfo = config;
                    d.show();
                }
                break;
            case 1:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) target);
                break;
            case 2:
                ((SelectionController) target).update();
                break;
            default:
                PlayerControls p = (PlayerControls) target;
                if (p.overlayView != null) {
                    // INVISIBLE rather than GONE keeps the overlay's space in the layout while
                    // hidden.
                    p.overlayView.setVisibility(p.visible ? View.VISIBLE : View.INVISIBLE);
                }
                if (p.timeBar != null) {
                    final int spPadding = p.context.getResources().getDimensionPixelSize(com.google.android.exoplayer2.ui.R.dimen.exo_styled_progress_margin_bottom);
                    // The margin step is skipped when the time bar has no layout params.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) p.timeBar.getLayoutParams();
                    if (mlp != null) {
                        // Visible controls put the time bar flush at the bottom, and hidden ones
                        // lift it by the exo_styled_progress_margin_bottom dimension in pixels.
                        mlp.bottomMargin = p.visible ? 0 : spPadding;
                        p.timeBar.setLayoutParams(mlp);
                    }
                    if (p.timeBar instanceof DefaultTimeBar) {
                        final DefaultTimeBar timeView = (DefaultTimeBar) p.timeBar;
                        final boolean visible = p.visible;
                        Rect r = timeView.c;
                        ValueAnimator a2 = timeView.G;

                        if (visible) {
                            if (a2.isStarted()) {
                                a2.cancel();
                            }
                            timeView.I = true;
                            timeView.H = 0f;
                            timeView.invalidate(r);
                        } else {
                            switch (p.timeBarState) {
                                case 1:
                                    if (a2.isStarted()) {
                                        a2.cancel();
                                    }
                                    timeView.I = false;
                                    timeView.H = 0f;
                                    timeView.invalidate(r);
                                    break;
                                case 3:
                                    break;
                                default:
                                    if (a2.isStarted()) {
                                        a2.cancel();
                                    }
                                    timeView.I = false;
                                    timeView.H = 1f;
                                    timeView.invalidate(timeView.c);
                                    break;
                            }
                        }
                    }
                }
                for (View v : p.hideViews) {
                    // Hidden controls make every view here VISIBLE, while visible ones make exempt
                    // views INVISIBLE and the rest VISIBLE.
                    v.setVisibility(p.visible && PlayerControls.isExempt(v) ? View.INVISIBLE : View.VISIBLE);
                }
                break;
        }
    }
}
