/*
 * Binds a row of title, icon and detail views whose root may be any View; bind looks them up under
 * that root, and the constructor stores each view twice, once more under the ivIcon, tvTitle and
 * tvDescription aliases.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.game.fast.recycle.master.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView detail;

  public SimpleRowBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView detail) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.detail = detail;
    this.ivIcon = icon;
    this.tvTitle = title;
    this.tvDescription = detail;
  }

  // The names SecurityItemView uses.
  public final ImageView ivIcon;
  public final TextView tvTitle;
  public final TextView tvDescription;

  /** Binds the security_item_view_layout views merged into rootView. */
  @NonNull
  public static SimpleRowBinding bind(@NonNull View rootView) {
    // View.findViewById searches rootView and its descendants and yields null for an absent id;
    // the results go to the constructor as found, so all three ids must be present.
    return new SimpleRowBinding(rootView, rootView.findViewById(R.id.tvTitle),
        rootView.findViewById(R.id.ivIcon), rootView.findViewById(R.id.tvDescription));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
