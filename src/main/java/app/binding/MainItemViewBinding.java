package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.item.views.FocusTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a badge image and a FocusTextView, kept as progress, inside a LinearLayout root.
 */
public final class MainItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final FocusTextView progress;

  public MainItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull FocusTextView progress) {
    this.rootView = rootView;
    this.badge = badge;
    this.progress = progress;
    this.icon = badge;
    this.title = progress;
  }

  /** The names MainItemView reads the badge and the title under. */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FocusTextView title;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
