/*
 * Keeps a ConstraintLayout root and a text view; the constructor takes two TextViews first and the
 * root last, storing the second TextView as text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public TitleBinding(@NonNull TextView label, @NonNull TextView text,
      @NonNull ConstraintLayout root) {
    this.rootView = root;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
