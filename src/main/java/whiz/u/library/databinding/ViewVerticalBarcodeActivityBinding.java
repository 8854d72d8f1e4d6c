/*
 * Wraps the view_vertical_barcode_activity layout and keeps references to its root
 * ConstraintLayout, two Guidelines, two ImageViews and two USparkTextViews. Both inflate overloads
 * lead to bind, which resolves the six ids in the order the fields are declared and stops at the
 * first one missing. The returned binding holds final references, so binding another inflated tree
 * needs a new bind call.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewVerticalBarcodeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are found by id like any other child, so a layout without them fails bind just as a
   * missing ImageView would.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final USparkTextView tvBarcodeTitle;

  @NonNull
  public final USparkTextView tvRemark;

  public ViewVerticalBarcodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glTop, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivCancel, @NonNull USparkTextView tvBarcodeTitle,
      @NonNull USparkTextView tvRemark) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glTop = glTop;
    this.ivBarcode = ivBarcode;
    this.ivCancel = ivCancel;
    this.tvBarcodeTitle = tvBarcodeTitle;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, which leaves the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vertical_barcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalBarcodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.glBottom;
      // Each lookup is checked right away. A null here breaks out with id still set to
      // R.id.glBottom, and none of the five later lookups runs.
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvBarcodeTitle;
      USparkTextView tvBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. Because of the root cast, a tree whose
      // top element is not a ConstraintLayout throws a ClassCastException here.
      return new ViewVerticalBarcodeActivityBinding((ConstraintLayout) rootView, glBottom, glTop,
          ivBarcode, ivCancel, tvBarcodeTitle, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
