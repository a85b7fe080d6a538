/*
 * Stores the settings screen's root and six child views in final fields set by the constructor,
 * and exposes the left image a second time through getNotifySwitch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The settings screen, with two images, three LinearLayouts and a summary text.
 */
public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView summary;

  /**
   * Each argument fills the field of the same name, in the same order as the parameters.
   */
  public ActivitySetUpBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topRow,
      @NonNull LinearLayout bottomRow, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull LinearLayout center, @NonNull TextView summary) {
    this.rootView = rootView;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.center = center;
    this.summary = summary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** notify_switch, as the settings screen calls it. */
  public ImageView getNotifySwitch() {
    // Returns the very object held in leftImage, not a separate view, so state set through either
    // reference shows on the same ImageView.
    return leftImage;
  }
}
