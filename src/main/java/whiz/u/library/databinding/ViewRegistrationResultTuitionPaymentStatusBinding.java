/*
 * Holds typed references to the views of the tuition payment status layout: a card, an icon, a
 * divider text view and three USparkTextViews. Callers can use either inflate method, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find, reporting that
 * ID by resource name in a NullPointerException. Every field is final and set once in the
 * constructor, so a binding always points at the views of a single tree.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegistrationResultTuitionPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNavigateToPayment;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final USparkTextView tvNavigateToPayment;

  @NonNull
  public final USparkTextView tvPaymentStatus;

  @NonNull
  public final USparkTextView tvPaymentStatusTitle;

  public ViewRegistrationResultTuitionPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNavigateToPayment, @NonNull ImageView ivPaymentStatus,
      @NonNull TextView tvLine, @NonNull USparkTextView tvNavigateToPayment,
      @NonNull USparkTextView tvPaymentStatus, @NonNull USparkTextView tvPaymentStatusTitle) {
    this.rootView = rootView;
    this.cvNavigateToPayment = cvNavigateToPayment;
    this.ivPaymentStatus = ivPaymentStatus;
    this.tvLine = tvLine;
    this.tvNavigateToPayment = tvNavigateToPayment;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationResultTuitionPaymentStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is not added to any container and its
    // layout attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationResultTuitionPaymentStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand makes inflate return the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_registration_result_tuition_payment_status, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationResultTuitionPaymentStatusBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labelled block can
    // report which view was absent.
    int id;
    // Every failed lookup breaks out of this block, and the block is left normally only through
    // the return, once all six views have been found.
    missingId: {
      id = R.id.cvNavigateToPayment;
      CardView cvNavigateToPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvNavigateToPayment == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNavigateToPayment;
      USparkTextView tvNavigateToPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateToPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      USparkTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatusTitle;
      USparkTextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewRegistrationResultTuitionPaymentStatusBinding((ConstraintLayout) rootView,
          cvNavigateToPayment, ivPaymentStatus, tvLine, tvNavigateToPayment, tvPaymentStatus,
          tvPaymentStatusTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // ivPaymentStatus, for example, is reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
