/*
 * Binds the view_fee_item layout: a ConstraintLayout root holding a Guideline and two
 * USparkTextViews. inflate builds the tree and hands it to bind. bind looks up the three views in
 * order, then builds the binding. At the first lookup that returns null, bind throws
 * NullPointerException naming that ID instead of returning a partial binding.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewFeeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final USparkTextView tvAmount;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewFeeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline0,
      @NonNull USparkTextView tvAmount, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.guideline0 = guideline0;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.view_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeeItemBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so after a break id names the view that was missing.
    int id;
    missingId: {
      // The guideline is looked up first. If it and a text view are both absent, the error names
      // the guideline.
      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      USparkTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown even when all three views are found.
      return new ViewFeeItemBinding((ConstraintLayout) rootView, guideline0, tvAmount, tvTitle);
    }
    // Reached only through a break. getResourceName turns the saved ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
