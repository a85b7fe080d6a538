/*
 * Gathers a list screen's views under a ConstraintLayout root: a RecyclerView, four section
 * layouts, toolbar and filter rows, two images and an ad view. The constructor stores each once
 * and getRoot returns the root.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final NativeAdView emptyState;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView banner;

  /**
   * Parameter order is not field order: banner comes right after the root and list sits between
   * section2 and section3, while each argument is assigned to the field of its own name, so
   * callers must follow this parameter list.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull LinearLayout section1, @NonNull LinearLayout section2, @NonNull RecyclerView list,
      @NonNull LinearLayout section3, @NonNull LinearLayout section4, @NonNull LinearLayout filters,
      @NonNull LinearLayout toolbar, @NonNull NativeAdView emptyState,
      @NonNull ImageView backdrop) {
    this.rootView = rootView;
    this.section1 = section1;
    this.section3 = section3;
    this.section2 = section2;
    this.section4 = section4;
    this.emptyState = emptyState;
    this.backdrop = backdrop;
    this.list = list;
    this.toolbar = toolbar;
    this.filters = filters;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
