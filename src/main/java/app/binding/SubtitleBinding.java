/*
 * Keeps a ConstraintLayout root and a subtitle text as final fields; the constructor takes a
 * second TextView, named root, between them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  public SubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView root,
      @NonNull TextView subtitle) {
    // rootView comes from the first argument, the ConstraintLayout.
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
