/*
 * Keeps a ConstraintLayout root and two text views as final fields; the constructor takes the root
 * as its last argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  public FooterBinding(@NonNull ImageView icon, @NonNull TextView primary,
      @NonNull TextView secondary, @NonNull ConstraintLayout root) {
    // The root argument, last in the list, becomes rootView, which getRoot returns.
    this.rootView = root;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
