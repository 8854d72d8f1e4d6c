/*
 * Exposes the progress bar and loading text of the view_loading_dialog layout as typed fields on
 * one holder, so callers avoid repeated id lookups. Both inflate overloads end in bind, which
 * finds each child under the root and builds the holder; a missing child ends in a
 * NullPointerException naming its resource.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cpiProgressIndicator;

  @NonNull
  public final USparkTextView tvLoadingText;

  public ViewLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cpiProgressIndicator, @NonNull USparkTextView tvLoadingText) {
    this.rootView = rootView;
    this.cpiProgressIndicator = cpiProgressIndicator;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs; the parent only supplies layout params. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cpiProgressIndicator;
      ProgressBar cpiProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cpiProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      USparkTextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewLoadingDialogBinding((ConstraintLayout) rootView, cpiProgressIndicator,
          tvLoadingText);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
