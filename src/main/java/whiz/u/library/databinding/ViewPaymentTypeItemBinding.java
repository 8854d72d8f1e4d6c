/*
 * Binds the view_payment_type_item layout to typed fields. inflate builds the tree and bind
 * resolves seven required children, including a radio button. bind returns a binding only when all
 * of them exist; otherwise it throws naming the first missing ID. Passing a parent with
 * attachToParent false gives the root that parent's layout params without adding it, leaving
 * placement to the caller.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Immutable after construction. getRoot returns the ConstraintLayout that bind received.
 */
@SuppressWarnings("all")
public final class ViewPaymentTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbCheck;

  @NonNull
  public final USparkTextView tvAmount;

  @NonNull
  public final USparkTextView tvDeadline;

  /**
   * Typed as a plain TextView, not a USpark one. bind assigns whatever view has this ID to that
   * type, so a mismatched view throws ClassCastException.
   */
  @NonNull
  public final TextView tvDisableView;

  @NonNull
  public final USparkTextView tvLatePayment;

  @NonNull
  public final USparkTextView tvPaid;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewPaymentTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbCheck, @NonNull USparkTextView tvAmount,
      @NonNull USparkTextView tvDeadline, @NonNull TextView tvDisableView,
      @NonNull USparkTextView tvLatePayment, @NonNull USparkTextView tvPaid,
      @NonNull USparkTextView tvTitle) {
    // The parameter order must match bind's constructor call, where several arguments share the
    // USparkTextView type.
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.tvAmount = tvAmount;
    this.tvDeadline = tvDeadline;
    this.tvDisableView = tvDisableView;
    this.tvLatePayment = tvLatePayment;
    this.tvPaid = tvPaid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the item's own root instead of the parent.
    View root = inflater.inflate(R.layout.view_payment_type_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The return inside runs only after all seven lookups succeed. Any null breaks out to the
    // throw below.
    missingId: {
      // Checks follow this order, so if rbCheck and tvPaid are both missing, the message names
      // rbCheck.
      id = R.id.rbCheck;
      AppCompatRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      USparkTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      USparkTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDisableView;
      TextView tvDisableView = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableView == null) {
        break missingId;
      }

      id = R.id.tvLatePayment;
      USparkTextView tvLatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLatePayment == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      USparkTextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewPaymentTypeItemBinding((ConstraintLayout) rootView, rbCheck, tvAmount,
          tvDeadline, tvDisableView, tvLatePayment, tvPaid, tvTitle);
    }
    // getResourceName yields the ID's full name in package:type/entry form, such as one ending in
    // id/tvPaid, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
