/*
 * Binds the view_payment_true_wallet_otp layout to typed fields. The inflate overloads inflate
 * that layout without attaching it to the parent, optionally add it afterwards, and pass the root
 * to bind. bind resolves thirteen required children in a fixed order and either builds the binding
 * from all of them or throws naming the first one missing. The instance holds only final
 * references to the bound views.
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
public final class ViewPaymentTrueWalletOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable view here. The binding stores no text of its own, so entered values must be
   * read from this view.
   */
  @NonNull
  public final USparkEditText etOtp;

  /**
   * This ID name also appears in ViewPaymentTrueWalletBinding. There is no clash, because each
   * bind searches only inside the root it is given.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as a plain TextView, unlike the other text fields. A view of an unrelated type under
   * this ID would throw ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final USparkTextView textView12;

  @NonNull
  public final USparkTextView textView17;

  @NonNull
  public final USparkTextView tvMobileNumber;

  @NonNull
  public final USparkTextView tvOtpCountdown;

  @NonNull
  public final USparkTextView tvOtpRef;

  @NonNull
  public final USparkTextView tvOtpRemark;

  @NonNull
  public final USparkTextView tvPaymentGateWayTitle;

  @NonNull
  public final USparkTextView tvPaymentPeriod;

  @NonNull
  public final USparkTextView tvTuitionAmount;

  @NonNull
  public final USparkTextView tvTuitionTitle;

  public ViewPaymentTrueWalletOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etOtp, @NonNull ImageView imageView2, @NonNull TextView textView10,
      @NonNull USparkTextView textView12, @NonNull USparkTextView textView17,
      @NonNull USparkTextView tvMobileNumber, @NonNull USparkTextView tvOtpCountdown,
      @NonNull USparkTextView tvOtpRef, @NonNull USparkTextView tvOtpRemark,
      @NonNull USparkTextView tvPaymentGateWayTitle, @NonNull USparkTextView tvPaymentPeriod,
      @NonNull USparkTextView tvTuitionAmount, @NonNull USparkTextView tvTuitionTitle) {
    // The parameter order must match the argument order bind uses. A reordering in one place
    // without the other would put views into the wrong fields of the same type.
    this.rootView = rootView;
    this.etOtp = etOtp;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOtpCountdown = tvOtpCountdown;
    this.tvOtpRef = tvOtpRef;
    this.tvOtpRemark = tvOtpRemark;
    this.tvPaymentGateWayTitle = tvPaymentGateWayTitle;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvTuitionAmount = tvTuitionAmount;
    this.tvTuitionTitle = tvTuitionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentTrueWalletOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentTrueWalletOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so bind receives the layout's own root rather than the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_payment_true_wallet_otp, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTrueWalletOtpBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The return inside this block runs only when all thirteen lookups succeed. A failed check
    // breaks out to the throw below.
    missingId: {
      // The first check. If etOtp and tvOtpRef are both missing, only etOtp is reported, because
      // checks stop at the first null.
      id = R.id.etOtp;
      // findChildViewById looks among the root's children and their descendants, not at the root
      // itself. A non-ViewGroup root makes this first lookup fail.
      USparkEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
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

      id = R.id.tvMobileNumber;
      USparkTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpCountdown;
      USparkTextView tvOtpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtpRef;
      USparkTextView tvOtpRef = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpRef == null) {
        break missingId;
      }

      id = R.id.tvOtpRemark;
      USparkTextView tvOtpRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpRemark == null) {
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

      // Reached only after every lookup found a view. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewPaymentTrueWalletOtpBinding((ConstraintLayout) rootView, etOtp, imageView2,
          textView10, textView12, textView17, tvMobileNumber, tvOtpCountdown, tvOtpRef, tvOtpRemark,
          tvPaymentGateWayTitle, tvPaymentPeriod, tvTuitionAmount, tvTuitionTitle);
    }
    // The full resource name, in package:type/entry form, lets the message name the view, for
    // example one ending in id/tvOtpRef.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
