/*
 * Binds the refund row layout, exposing an info icon and two text views under a ConstraintLayout
 * root. inflate creates the view from R.layout.view_payment_list_refund_item and forwards it to
 * bind, which resolves all three children before building the binding and otherwise throws, naming
 * the first absent id.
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

public final class ViewPaymentListRefundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final USparkTextView tvAmount;

  @NonNull
  public final USparkTextView tvYearSemester;

  public ViewPaymentListRefundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull USparkTextView tvAmount,
      @NonNull USparkTextView tvYearSemester) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvAmount = tvAmount;
    this.tvYearSemester = tvYearSemester;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentListRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, not through the inflater, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static ViewPaymentListRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_list_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups stop at the first null, so the reported id is the earliest missing one in
   * the order ivInfo, tvAmount, tvYearSemester. The root must also be a ConstraintLayout for the
   * cast in the constructor call to succeed.
   */
  @NonNull
  public static ViewPaymentListRefundItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      USparkTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvYearSemester;
      USparkTextView tvYearSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSemester == null) {
        break missingId;
      }

      return new ViewPaymentListRefundItemBinding((ConstraintLayout) rootView, ivInfo, tvAmount,
          tvYearSemester);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
