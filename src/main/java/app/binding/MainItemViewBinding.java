package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.item.views.FocusTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a badge image and a FocusTextView, kept as title, inside a LinearLayout root.
 */
public final class MainItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final FocusTextView title;

  public MainItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull FocusTextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.title = title;
    this.icon = badge;
  }

  /** The name MainItemView reads the badge under. */
  @NonNull
  public final ImageView icon;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
