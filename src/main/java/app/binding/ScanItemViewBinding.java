/*
 * Holds a ConstraintLayout root, a FocusTextView and an icon; the root field is named root rather
 * than rootView, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.item.views.FocusTextView;
import androidx.viewbinding.ViewBinding;

public final class ScanItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FocusTextView title;

  @NonNull
  public final ImageView icon;

  /**
   * thumbnail is stored as icon and overlay as title.
   */
  public ScanItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail,
      @NonNull FocusTextView overlay) {
    this.root = rootView;
    this.title = overlay;
    this.icon = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
