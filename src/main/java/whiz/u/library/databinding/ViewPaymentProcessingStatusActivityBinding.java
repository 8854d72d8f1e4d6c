/*
 * Binds the view_payment_processing_status_activity layout to typed fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by ID and hands all of them to the constructor. Callers either inflate a new tree or bind
 * one that already exists. bind throws instead of returning a partial binding when a child is
 * missing, so an instance it returns holds every view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * One instance wraps one inflated tree and holds only final references after construction. getRoot
 * returns the same ConstraintLayout on every call, and that view is what the caller attaches or
 * shows.
 */
@SuppressWarnings("all")
public final class ViewPaymentProcessingStatusActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills every child field only after its null check passes, so none is null in an instance
   * bind returns. A direct constructor call leaves that guarantee to the caller.
   */
  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final USparkTextView tvDivider1;

  @NonNull
  public final USparkTextView tvDivider2;

  @NonNull
  public final USparkTextView tvDueDate;

  @NonNull
  public final USparkTextView tvDueDateTitle;

  @NonNull
  public final USparkTextView tvOwnerName;

  @NonNull
  public final USparkTextView tvOwnerTitle;

  @NonNull
  public final USparkTextView tvPaymentFailedRemark;

  @NonNull
  public final USparkTextView tvPaymentMethod;

  @NonNull
  public final USparkTextView tvPaymentMethodTitle;

  @NonNull
  public final USparkTextView tvPaymentStatus;

  @NonNull
  public final USparkTextView tvPaymentTitle;

  @NonNull
  public final USparkTextView tvTotalAmount;

  @NonNull
  public final USparkTextView tvTotalAmountTitle;

  public ViewPaymentProcessingStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentStatus, @NonNull USparkTextView tvDivider1,
      @NonNull USparkTextView tvDivider2, @NonNull USparkTextView tvDueDate,
      @NonNull USparkTextView tvDueDateTitle, @NonNull USparkTextView tvOwnerName,
      @NonNull USparkTextView tvOwnerTitle, @NonNull USparkTextView tvPaymentFailedRemark,
      @NonNull USparkTextView tvPaymentMethod, @NonNull USparkTextView tvPaymentMethodTitle,
      @NonNull USparkTextView tvPaymentStatus, @NonNull USparkTextView tvPaymentTitle,
      @NonNull USparkTextView tvTotalAmount, @NonNull USparkTextView tvTotalAmountTitle) {
    // The parameter order is the order bind uses when it calls this constructor. Adding or
    // removing a view means changing the fields, these parameters and that call together.
    this.rootView = rootView;
    this.ivPaymentStatus = ivPaymentStatus;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvDueDate = tvDueDate;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvPaymentFailedRemark = tvPaymentFailedRemark;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentProcessingStatusActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent. The root gets no parent layout params and comes back
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentProcessingStatusActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root and not the
    // parent. bind therefore receives the tree it expects. A non-null parent still supplies layout
    // params to the root.
    View root = inflater.inflate(R.layout.view_payment_processing_status_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentProcessingStatusActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Breaking out of this labeled block is the only path to the throw below. The return inside is
    // reached only after all 14 lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, with tvDueDate and tvOwnerName both absent, the message names
      // tvDueDate.
      id = R.id.ivPaymentStatus;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If rootView is not a ViewGroup, every lookup returns null and ivPaymentStatus is the ID
      // reported.
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvDivider1;
      USparkTextView tvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      id = R.id.tvDivider2;
      USparkTextView tvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider2 == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      USparkTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueDateTitle;
      USparkTextView tvDueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      USparkTextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      USparkTextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentFailedRemark;
      USparkTextView tvPaymentFailedRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailedRemark == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      USparkTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      USparkTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      USparkTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      USparkTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      USparkTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      USparkTextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout, even though all children were found.
      return new ViewPaymentProcessingStatusActivityBinding((ConstraintLayout) rootView,
          ivPaymentStatus, tvDivider1, tvDivider2, tvDueDate, tvDueDateTitle, tvOwnerName,
          tvOwnerTitle, tvPaymentFailedRemark, tvPaymentMethod, tvPaymentMethodTitle,
          tvPaymentStatus, tvPaymentTitle, tvTotalAmount, tvTotalAmountTitle);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message ends in something like id/tvDueDate instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null binding, so callers never get
    // an instance with absent children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
