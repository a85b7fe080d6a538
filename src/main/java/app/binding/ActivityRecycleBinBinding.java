/*
 * View binding for activity_recycle_bin: inflate inflates the layout with no parent and hands the
 * root to bind. bind finds the back, select-all, list, empty and recover views by id in that order
 * and casts the root to LinearLayout. The first missing view ends binding with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fast.recycle.master.R;

/** activity_recycle_bin: the bin list, its empty view and the select-all / recover actions. */
public final class ActivityRecycleBinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView recoverButton;

  private ActivityRecycleBinBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView selectAll, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView,
      @NonNull TextView recoverButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectAll = selectAll;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.recoverButton = recoverButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller sets it as content.
    return bind(inflater.inflate(R.layout.activity_recycle_bin, null, false));
  }

  @NonNull
  public static ActivityRecycleBinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; for example, a
    // missing bin_rv stops the checks before empty_layout and bin_recovery.
    missingId: {
      id = R.id.bin_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.bin_select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }
      id = R.id.bin_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The empty view is read as a TextView, so a layout whose empty_layout is another view type
      // fails here with a ClassCastException instead of the missing-id error.
      id = R.id.empty_layout;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.bin_recovery;
      TextView recoverButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverButton == null) {
        break missingId;
      }
      // The root cast assumes the layout's top view is a LinearLayout, and it is reached only
      // after all five views were found.
      return new ActivityRecycleBinBinding((LinearLayout) rootView, backButton, selectAll,
          recyclerView, emptyView, recoverButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
