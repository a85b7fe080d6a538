/*
 * Binds a home layout whose root is a ScrollView, holding an image and three ScanItemView children
 * named panel, sidebar and toolbar; all are final and set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.item.views.ScanItemView;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScanItemView panel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScanItemView sidebar;

  @NonNull
  public final ScanItemView toolbar;

  public HomeBinding(@NonNull ScrollView rootView, @NonNull ScanItemView panel,
      @NonNull ImageView image, @NonNull ScanItemView sidebar, @NonNull ScanItemView toolbar) {
    this.rootView = rootView;
    this.panel = panel;
    this.image = image;
    this.sidebar = sidebar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView itself, so the whole scrolling layout is the view a caller attaches.
    return rootView;
  }
}
