/*
 * Holds a LinearLayout root with an image, a FrameLayout and a title text, each stored once by the
 * constructor; getRoot returns the LinearLayout, so that layout is the item's outer view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView title;

  /**
   * Arguments map by name to the fields of the same name.
   */
  public FrameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout frame, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.frame = frame;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
