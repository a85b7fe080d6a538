/*
 * Binds a LinearLayout holding a progress bar and four texts: bind finds each required child by id
 * and throws on the first that is missing, otherwise calling the constructor. The constructor also
 * stores the four texts under record-named alias fields that point at the same views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.game.fast.recycle.master.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView footerText;

  public LoadingStateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
    // Aliases share objects with the fields above: primaryText is rubbishRecordText, secondaryText
    // is cacheRecordText, tertiaryText is largeFileRecordText and footerText is spaceRecordText.
    this.rubbishRecordText = primaryText;
    this.cacheRecordText = secondaryText;
    this.largeFileRecordText = tertiaryText;
    this.spaceRecordText = footerText;
  }

  // The Security tab's records: days protected, cache cleans, large files and space freed.
  public final TextView rubbishRecordText;
  public final TextView cacheRecordText;
  public final TextView largeFileRecordText;
  public final TextView spaceRecordText;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id, and
    // only a full set of views reaches the return inside it; if secondary_text is absent,
    // progress_bar and primary_text are found, the break happens at secondary_text, and the error
    // names it.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or a ClassCastException is thrown.
      return new LoadingStateBinding((LinearLayout) rootView, progressBar, primaryText,
          secondaryText, tertiaryText, footerText);
    }
    // A missing view ends as a NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
