/*
 * Binds a panel built on a ConstraintLayout: bind looks up each required child by id, stops at the
 * first one that is missing and reports it by resource name, and otherwise passes the found views
 * to the constructor. The constructor stores ten child views twice, once under layout-style names
 * and once under alias fields, so both names point at the same view objects. Some views are looked
 * up only to prove they exist and are not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.game.fast.recycle.master.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding implements ViewBinding {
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
   * Parameter order differs from field order and arguments are matched by name, so callers such as
   * bind must pass the root, the four ConstraintLayouts, the three ImageViews, then the three
   * TextViews.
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
    // From here each alias gets the same object as a layout-named field: actions is
    // feedbackButton, body is entryButton, header is actionButton, footer is settingsButton, and
    // so on, so a change made through one name is visible through the other.
    this.feedbackButton = actions;
    this.entryButton = body;
    this.actionButton = header;
    this.settingsButton = footer;
    this.percentIcon = leftIcon;
    this.spaceIcon = rightIcon;
    this.largeFileDoneView = avatar;
    this.percentText = subtitleText;
    this.largeFileSizeText = priceText;
    this.spacePercentText = titleText;
  }

  // The names the Security tab uses: the boost, junk (free up space), large-file and app-manager
  // entries, the boost and space states and the large-file hint.
  public final ConstraintLayout feedbackButton;
  public final ConstraintLayout entryButton;
  public final ConstraintLayout actionButton;
  public final ConstraintLayout settingsButton;
  public final ImageView percentIcon;
  public final ImageView spaceIcon;
  public final ImageView largeFileDoneView;
  public final TextView percentText;
  public final TextView largeFileSizeText;
  public final TextView spacePercentText;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it set to the missing id
    // so the code after the block can name it.
    int id;
    // A complete run returns from inside this labeled block, so reaching the code after it means
    // some lookup returned null.
    missingId: {
      id = R.id.actions;
      // ViewBindings.findChildViewById returns null rather than throwing when no child under
      // rootView has the id.
      ConstraintLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Views that are only required to exist; the binding keeps no reference to them.
      id = R.id.item_row_list_primary;
      LinearLayout item_row_list_primary;
      item_row_list_primary = ViewBindings.findChildViewById(rootView, id);
      if (item_row_list_primary == null) {
        break missingId;
      }

      id = R.id.item_row_card_primary;
      LinearLayout item_row_card_primary;
      item_row_card_primary = ViewBindings.findChildViewById(rootView, id);
      if (item_row_card_primary == null) {
        break missingId;
      }

      id = R.id.item_row_small_primary;
      LinearLayout item_row_small_primary;
      item_row_small_primary = ViewBindings.findChildViewById(rootView, id);
      if (item_row_small_primary == null) {
        break missingId;
      }

      id = R.id.width_pixels_text;
      TextView widthPixelsText;
      widthPixelsText = ViewBindings.findChildViewById(rootView, id);
      if (widthPixelsText == null) {
        break missingId;
      }

      id = R.id.height_pixels_text;
      TextView heightPixelsText;
      heightPixelsText = ViewBindings.findChildViewById(rootView, id);
      if (heightPixelsText == null) {
        break missingId;
      }

      id = R.id.density_dpi_text;
      TextView densityDpiText;
      densityDpiText = ViewBindings.findChildViewById(rootView, id);
      if (densityDpiText == null) {
        break missingId;
      }

      // price_text is checked here, after the size and density texts, so the order of checks, not
      // the constructor's order, decides which id is reported; if both header and price_text are
      // absent, the message names header.
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.screen_orientation_text;
      TextView screenOrientationText;
      screenOrientationText = ViewBindings.findChildViewById(rootView, id);
      if (screenOrientationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException even when every child was found.
      return new DetailPanelBinding((ConstraintLayout) rootView, actions, body, header, footer,
          leftIcon, rightIcon, avatar, subtitleText, priceText, titleText);
    }
    // Turns the failing int id into its package-qualified resource name, so the error shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returned as null, so callers
    // of bind never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
