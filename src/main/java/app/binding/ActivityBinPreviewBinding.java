/*
 * View binding for activity_bin_preview: inflate inflates the layout without a parent and hands
 * its root to bind. bind finds the back, name and image views by id and casts the root to
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fast.recycle.master.R;

/** activity_bin_preview: one recycle-bin file, its name and its picture. */
public final class ActivityBinPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView image;

  private ActivityBinPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView nameText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nameText = nameText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not added to any parent, so the
    // caller attaches getRoot itself.
    return bind(inflater.inflate(R.layout.activity_bin_preview, null, false));
  }

  @NonNull
  public static ActivityBinPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.bin_rec_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.bin_rec_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.bin_rec_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      return new ActivityBinPreviewBinding((LinearLayout) rootView, backButton, nameText, image);
    }
    // The resource name of that id goes into the NullPointerException message, so a layout without
    // bin_rec_name fails with that name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
