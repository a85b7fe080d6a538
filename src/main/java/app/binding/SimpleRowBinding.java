package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * A row with a title, an icon and detail text. The root is a plain View, so no layout class is
 * assumed.
 */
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
