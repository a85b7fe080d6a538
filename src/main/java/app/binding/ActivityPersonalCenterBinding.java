/*
 * Holds final references to a ConstraintLayout root and six child views (a label, an image and
 * four LinearLayouts), filled once by the constructor; getRoot hands back the root as the layout's
 * outer view.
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
 * Typed references to the personal centre. This class has no bind method, so instances come only
 * from the constructor.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout column;

  @NonNull
  public final LinearLayout startRow;

  /**
   * Each argument goes to the field of the same name; endRow is declared after getRoot but is
   * final like the rest, so it too must be set here, exactly once.
   */
  public ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout row, @NonNull ImageView image, @NonNull LinearLayout column,
      @NonNull LinearLayout startRow, @NonNull LinearLayout endRow) {
    this.rootView = rootView;
    this.label = label;
    this.row = row;
    this.image = image;
    this.column = column;
    this.startRow = startRow;
    this.endRow = endRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final LinearLayout endRow;
}
