/*
 * Holds the scan screen's ConstraintLayout root and six children as final fields set once in the
 * constructor; getRoot returns the root.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the scan screen, including a RecyclerView and a NativeAdView held as
 * nativeAdView.
 */
public final class ScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument names differ from the fields: cover fills backButton, container fills adContainer,
   * counter fills summaryText, emptyView fills nativeAdView, recycler fills recyclerView and
   * caption fills titleText, so positions, not names, decide where each view lands.
   */
  public ScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull FrameLayout container, @NonNull TextView counter, @NonNull NativeAdView emptyView,
      @NonNull RecyclerView recycler, @NonNull TextView caption) {
    this.rootView = rootView;
    this.summaryText = counter;
    this.titleText = caption;
    this.adContainer = container;
    this.backButton = cover;
    this.nativeAdView = emptyView;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
