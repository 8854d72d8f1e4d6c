/*
 * Binds the dialog_progress_loading layout to one object with typed fields: a ConstraintLayout
 * holding a progress bar, a title, progress and percent labels and a cancel action. Callers
 * inflate through the static inflate methods or bind an existing root, and both paths reach bind.
 * bind locates every child by id before constructing the holder, so a returned binding never holds
 * a null field.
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

public final class DialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvPercent;

  @NonNull
  public final USparkTextView tvProgress;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogProgressLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull USparkTextView tvCancel,
      @NonNull USparkTextView tvPercent, @NonNull USparkTextView tvProgress,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvCancel = tvCancel;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_loading, parent, false);
    // Adding happens here rather than through the inflater's attach flag. With that flag set, the
    // inflater would return parent instead of the inflated root, and bind needs the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup is typed by the variable it is assigned to. pbLoading must be a ProgressBar or
      // a subclass, otherwise the assignment throws ClassCastException.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      USparkTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      USparkTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProgressLoadingBinding((ConstraintLayout) rootView, pbLoading, tvCancel,
          tvPercent, tvProgress, tvTitle);
    }
    // Reached only when a lookup returned null. The exception is a NullPointerException, and its
    // message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
