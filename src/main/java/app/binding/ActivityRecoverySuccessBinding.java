/*
 * Keeps the recovery screen's ConstraintLayout root and seven children, among them an ad view, as
 * final fields set once in the constructor, with getRoot returning the root.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the recovery screen. Note that the avatar argument is a NativeAdView, not an
 * image view.
 */
public final class ActivityRecoverySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Parameter names differ from the fields they fill: name goes to closeText, email to openText,
   * details to loadingView, avatar to adView, footer to contentView, photo to shareIcon and status
   * to statusText, so callers must pass views by this parameter order, not by field name.
   */
  public ActivityRecoverySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView email, @NonNull LinearLayout details, @NonNull NativeAdView avatar,
      @NonNull LinearLayout footer, @NonNull ImageView photo, @NonNull TextView status) {
    this.rootView = rootView;
    this.shareIcon = photo;
    this.closeText = name;
    this.openText = email;
    this.statusText = status;
    this.loadingView = details;
    this.adView = avatar;
    this.contentView = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
