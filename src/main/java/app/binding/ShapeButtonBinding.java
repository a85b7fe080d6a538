/*
 * Keeps a LinearLayout root, start and end icons and a ShapeTextView button as final fields set by
 * the constructor, with getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class ShapeButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ShapeTextView button;

  /**
   * Callers pass five views, with a ShapeLinearLayout fourth, before the button; the other
   * arguments fill fields of the same name.
   */
  public ShapeButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView startIcon,
      @NonNull ImageView endIcon, @NonNull ShapeLinearLayout layout, @NonNull ShapeTextView button) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
