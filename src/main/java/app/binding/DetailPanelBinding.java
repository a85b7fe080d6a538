package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import q2.a_2;
import q2.b_2;

/**
 * Typed references to the detail panel's views. Every field is set once in the constructor and is
 * never null.
 */
public final class DetailPanelBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatar;

  /**
   * The arguments come in a different order from the field declarations. Positional calls must
   * follow this parameter list.
   */
  public DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actions,
      @NonNull ConstraintLayout body, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout footer, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView avatar, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actions = actions;
    this.body = body;
    this.leftIcon = leftIcon;
    this.header = header;
    this.footer = footer;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent. If several views are absent, only the earliest in this order is reported.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.actions;
      ConstraintLayout actions = b_2.a(id, rootView);
      if (actions == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = b_2.a(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = b_2.a(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = b_2.a(id, rootView);
      if (footer == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = b_2.a(id, rootView);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = b_2.a(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = b_2.a(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = b_2.a(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      // Views that are only required to exist; the binding keeps no reference to them.
      id = R.id.item_row_list_primary;
      LinearLayout item_row_list_primary;
      item_row_list_primary = b_2.a(id, rootView);
      if (item_row_list_primary == null) {
        break missingId;
      }

      id = R.id.item_row_card_primary;
      LinearLayout item_row_card_primary;
      item_row_card_primary = b_2.a(id, rootView);
      if (item_row_card_primary == null) {
        break missingId;
      }

      id = R.id.item_row_small_primary;
      LinearLayout item_row_small_primary;
      item_row_small_primary = b_2.a(id, rootView);
      if (item_row_small_primary == null) {
        break missingId;
      }

      id = R.id.width_pixels_text;
      TextView widthPixelsText;
      widthPixelsText = b_2.a(id, rootView);
      if (widthPixelsText == null) {
        break missingId;
      }

      id = R.id.height_pixels_text;
      TextView heightPixelsText;
      heightPixelsText = b_2.a(id, rootView);
      if (heightPixelsText == null) {
        break missingId;
      }

      id = R.id.density_dpi_text;
      TextView densityDpiText;
      densityDpiText = b_2.a(id, rootView);
      if (densityDpiText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = b_2.a(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.screen_orientation_text;
      TextView screenOrientationText;
      screenOrientationText = b_2.a(id, rootView);
      if (screenOrientationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = b_2.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Only the children are checked above. A root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than the missing-view message.
      return new DetailPanelBinding((ConstraintLayout) rootView, actions, body, header, footer,
          leftIcon, rightIcon, avatar, subtitleText, priceText, titleText);
    }
    // Turns the numeric ID into its resource name, such as "<package>:id/avatar", so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
