/*
 * Binds the view_payment_true_wallet layout to typed fields. Its inflate overloads build the tree
 * and pass the root to bind. bind resolves ten required children in a fixed order and constructs
 * the binding only when all of them are present; otherwise it throws with the first missing ID.
 * The instance holds references only and reads nothing from the views.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Immutable after construction. getRoot returns the ConstraintLayout that bind received.
 */
@SuppressWarnings("all")
public final class ViewPaymentTrueWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable view in this binding. The binding keeps no copy of its text, so input has to
   * be read from this view itself.
   */
  @NonNull
  public final USparkEditText etMobileNumber;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as a plain TextView, unlike the USpark text fields around it. bind assigns whatever view
   * carries this ID to that type, so a view of an unrelated type would throw ClassCastException on
   * assignment.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final USparkTextView textView12;

  @NonNull
  public final USparkTextView textView17;

  @NonNull
  public final USparkTextView tvPaymentGateWayTitle;

  @NonNull
  public final USparkTextView tvPaymentPeriod;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvTuitionAmount;

  @NonNull
  public final USparkTextView tvTuitionTitle;

  public ViewPaymentTrueWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etMobileNumber, @NonNull ImageView imageView2,
      @NonNull TextView textView10, @NonNull USparkTextView textView12,
      @NonNull USparkTextView textView17, @NonNull USparkTextView tvPaymentGateWayTitle,
      @NonNull USparkTextView tvPaymentPeriod, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvTuitionAmount, @NonNull USparkTextView tvTuitionTitle) {
    // The parameter order must match the argument order in bind's constructor call. Both change
    // together when views are added or removed.
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.tvPaymentGateWayTitle = tvPaymentGateWayTitle;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvRemark = tvRemark;
    this.tvTuitionAmount = tvTuitionAmount;
    this.tvTuitionTitle = tvTuitionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentTrueWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentTrueWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root reaches bind even when a parent is
    // given. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.view_payment_true_wallet, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTrueWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The return inside this block runs only after all ten lookups succeed. Every failed check
    // breaks out to the throw below.
    missingId: {
      // Checks follow this order, so if etMobileNumber and tvRemark are both absent, only
      // etMobileNumber is reported.
      id = R.id.etMobileNumber;
      USparkEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      USparkTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      USparkTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvPaymentGateWayTitle;
      USparkTextView tvPaymentGateWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGateWayTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriod;
      USparkTextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTuitionAmount;
      USparkTextView tvTuitionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTuitionAmount == null) {
        break missingId;
      }

      id = R.id.tvTuitionTitle;
      USparkTextView tvTuitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTuitionTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewPaymentTrueWalletBinding((ConstraintLayout) rootView, etMobileNumber,
          imageView2, textView10, textView12, textView17, tvPaymentGateWayTitle, tvPaymentPeriod,
          tvRemark, tvTuitionAmount, tvTuitionTitle);
    }
    // The resource name, in package:type/entry form, makes the message name the missing view, for
    // example one ending in id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
