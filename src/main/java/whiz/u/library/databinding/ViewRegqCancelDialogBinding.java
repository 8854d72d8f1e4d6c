/*
 * Collects the views of the cancel dialog layout: a warning icon and text, a title, a
 * RecyclerView, an edit field with its title, and a proceed text view. Callers get an instance
 * from inflate or from bind. inflate inflates the layout without attaching, optionally adds it to
 * a parent, and then calls bind. bind looks up seven children in field order and, at the first one
 * it cannot find, throws a NullPointerException that names that ID. Once the constructor runs, all
 * fields are final and non-null.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegqCancelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkEditText etOther;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final USparkTextView tvCancelTitle;

  @NonNull
  public final USparkTextView tvOtherTitle;

  @NonNull
  public final USparkTextView tvProceedButton;

  @NonNull
  public final USparkTextView tvWarning;

  public ViewRegqCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etOther, @NonNull ImageView ivWarning,
      @NonNull RecyclerView rvReason, @NonNull USparkTextView tvCancelTitle,
      @NonNull USparkTextView tvOtherTitle, @NonNull USparkTextView tvProceedButton,
      @NonNull USparkTextView tvWarning) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.ivWarning = ivWarning;
    this.rvReason = rvReason;
    this.tvCancelTitle = tvCancelTitle;
    this.tvOtherTitle = tvOtherTitle;
    this.tvProceedButton = tvProceedButton;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegqCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegqCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the layout root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_regq_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegqCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etOther;
      // etOther is looked up first, so a layout missing both it and later views reports etOther.
      USparkEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.rvReason;
      // bind does not configure rvReason; the caller must give it an adapter and a layout manager.
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      USparkTextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherTitle;
      USparkTextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvProceedButton;
      USparkTextView tvProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedButton == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      USparkTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. Several of them share the USparkTextView
      // type, so swapping two of them would still compile but would bind the wrong views.
      return new ViewRegqCancelDialogBinding((ConstraintLayout) rootView, etOther, ivWarning,
          rvReason, tvCancelTitle, tvOtherTitle, tvProceedButton, tvWarning);
    }
    // id holds the ID of the first failed lookup, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
