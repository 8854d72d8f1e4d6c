/*
 * Gives typed references to the views of the view_payment_activity layout, so callers can reach
 * them without repeated ID lookups. A binding is made in one of two ways: inflate builds the
 * layout and passes the new root to bind, or a caller hands an already inflated root straight to
 * bind. bind looks up every child by its R.id in a fixed order and throws at the first one not
 * found. Only when every lookup succeeds does it call the constructor, which just stores the
 * references. Every field is final and set once, so a binding never changes after it is built.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.payment.PaymentAddressReceiptOptionItemBlockView;
import whiz.u.library.widget.payment.PaymentOptionItemBlockView;

/**
 * Meets the ViewBinding contract by returning the ConstraintLayout root. The thirty child-view
 * fields are filled only by the constructor, and a binding made through bind has none of them
 * null.
 */
public final class ViewPaymentActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier bTotal;

  @NonNull
  public final ConstraintLayout clFeeHeaderTitle;

  /**
   * gRefundAmount and gRefundDetail are ConstraintLayout Groups: setting a Group's visibility
   * applies it to every view the Group references, so each field shows or hides its set of views
   * in one call.
   */
  @NonNull
  public final Group gRefundAmount;

  @NonNull
  public final Group gRefundDetail;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvGateway;

  @NonNull
  public final SwipeRefreshLayout srlTuition;

  @NonNull
  public final USparkTextView textView15;

  @NonNull
  public final USparkTextView textView19;

  @NonNull
  public final TextView tvDisableBillingAddress;

  @NonNull
  public final TextView tvDisableOption;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final USparkTextView tvPaymentAddressReceiptTitle;

  @NonNull
  public final USparkTextView tvPaymentMethod;

  @NonNull
  public final USparkTextView tvPaymentOption;

  @NonNull
  public final USparkTextView tvScholarshipDeductionTotal;

  @NonNull
  public final USparkTextView tvScholarshipDeductionTotalTitle;

  @NonNull
  public final USparkTextView tvTotal;

  @NonNull
  public final USparkTextView tvTotalRefund;

  @NonNull
  public final USparkTextView tvTotalRefundTitle;

  @NonNull
  public final USparkTextView tvTuitionDescription;

  @NonNull
  public final USparkTextView tvTuitionTerm;

  @NonNull
  public final PaymentAddressReceiptOptionItemBlockView vPaymentAddressReceiptOption;

  @NonNull
  public final PaymentOptionItemBlockView vPaymentOption;

  @NonNull
  public final View vRefundLine;

  @NonNull
  public final SegmentTabView vSegment;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  @NonNull
  public final LinearLayout vTuitionHistory;

  public ViewPaymentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bTotal, @NonNull ConstraintLayout clFeeHeaderTitle,
      @NonNull Group gRefundAmount, @NonNull Group gRefundDetail, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llFee, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvGateway, @NonNull SwipeRefreshLayout srlTuition,
      @NonNull USparkTextView textView15, @NonNull USparkTextView textView19,
      @NonNull TextView tvDisableBillingAddress, @NonNull TextView tvDisableOption,
      @NonNull TextView tvLine, @NonNull USparkTextView tvPaymentAddressReceiptTitle,
      @NonNull USparkTextView tvPaymentMethod, @NonNull USparkTextView tvPaymentOption,
      @NonNull USparkTextView tvScholarshipDeductionTotal,
      @NonNull USparkTextView tvScholarshipDeductionTotalTitle, @NonNull USparkTextView tvTotal,
      @NonNull USparkTextView tvTotalRefund, @NonNull USparkTextView tvTotalRefundTitle,
      @NonNull USparkTextView tvTuitionDescription, @NonNull USparkTextView tvTuitionTerm,
      @NonNull PaymentAddressReceiptOptionItemBlockView vPaymentAddressReceiptOption,
      @NonNull PaymentOptionItemBlockView vPaymentOption, @NonNull View vRefundLine,
      @NonNull SegmentTabView vSegment, @NonNull StudentProfileHeaderView vStudentProfileHeader,
      @NonNull LinearLayout vTuitionHistory) {
    this.rootView = rootView;
    this.bTotal = bTotal;
    this.clFeeHeaderTitle = clFeeHeaderTitle;
    this.gRefundAmount = gRefundAmount;
    this.gRefundDetail = gRefundDetail;
    this.ivInfo = ivInfo;
    this.llFee = llFee;
    this.nsvContainer = nsvContainer;
    this.rvGateway = rvGateway;
    this.srlTuition = srlTuition;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.tvDisableBillingAddress = tvDisableBillingAddress;
    this.tvDisableOption = tvDisableOption;
    this.tvLine = tvLine;
    this.tvPaymentAddressReceiptTitle = tvPaymentAddressReceiptTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentOption = tvPaymentOption;
    this.tvScholarshipDeductionTotal = tvScholarshipDeductionTotal;
    this.tvScholarshipDeductionTotalTitle = tvScholarshipDeductionTotalTitle;
    this.tvTotal = tvTotal;
    this.tvTotalRefund = tvTotalRefund;
    this.tvTotalRefundTitle = tvTotalRefundTitle;
    this.tvTuitionDescription = tvTuitionDescription;
    this.tvTuitionTerm = tvTuitionTerm;
    this.vPaymentAddressReceiptOption = vPaymentAddressReceiptOption;
    this.vPaymentOption = vPaymentOption;
    this.vRefundLine = vRefundLine;
    this.vSegment = vSegment;
    this.vStudentProfileHeader = vStudentProfileHeader;
    this.vTuitionHistory = vTuitionHistory;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use the layout-specific root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since that branch calls parent.addView
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ViewPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build LayoutParams
    // from it, and with false the call returns the inflated root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.view_payment_activity, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own view; addView places it after
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing view tree. rootView must be a ConstraintLayout, since it is cast to that
   * type at the end, and every required child must be found under it, or a NullPointerException
   * names the first one missing.
   */
  @NonNull
  public static ViewPaymentActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read
    // which ID failed.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID, and the block
    // returns only when every lookup succeeds. So reaching the lines after the block always means
    // a view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported. If both ivInfo and tvTotal were absent, the exception would name ivInfo, because
      // it is checked first.
      id = R.id.bTotal;
      // findChildViewById searches within rootView's children. Its generic result is cast to the
      // declared type on assignment, so an ID that is found on a view of another type throws
      // ClassCastException here instead of yielding null.
      Barrier bTotal = ViewBindings.findChildViewById(rootView, id);
      if (bTotal == null) {
        break missingId;
      }

      id = R.id.clFeeHeaderTitle;
      ConstraintLayout clFeeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFeeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.gRefundAmount;
      Group gRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (gRefundAmount == null) {
        break missingId;
      }

      id = R.id.gRefundDetail;
      Group gRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (gRefundDetail == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvGateway;
      RecyclerView rvGateway = ViewBindings.findChildViewById(rootView, id);
      if (rvGateway == null) {
        break missingId;
      }

      id = R.id.srlTuition;
      SwipeRefreshLayout srlTuition = ViewBindings.findChildViewById(rootView, id);
      if (srlTuition == null) {
        break missingId;
      }

      id = R.id.textView15;
      USparkTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      USparkTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvDisableBillingAddress;
      TextView tvDisableBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableBillingAddress == null) {
        break missingId;
      }

      id = R.id.tvDisableOption;
      TextView tvDisableOption = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableOption == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPaymentAddressReceiptTitle;
      USparkTextView tvPaymentAddressReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddressReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      USparkTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentOption;
      USparkTextView tvPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOption == null) {
        break missingId;
      }

      id = R.id.tvScholarshipDeductionTotal;
      USparkTextView tvScholarshipDeductionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipDeductionTotal == null) {
        break missingId;
      }

      id = R.id.tvScholarshipDeductionTotalTitle;
      USparkTextView tvScholarshipDeductionTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipDeductionTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      USparkTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalRefund;
      USparkTextView tvTotalRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRefund == null) {
        break missingId;
      }

      id = R.id.tvTotalRefundTitle;
      USparkTextView tvTotalRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvTuitionDescription;
      USparkTextView tvTuitionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTuitionDescription == null) {
        break missingId;
      }

      id = R.id.tvTuitionTerm;
      USparkTextView tvTuitionTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTuitionTerm == null) {
        break missingId;
      }

      id = R.id.vPaymentAddressReceiptOption;
      PaymentAddressReceiptOptionItemBlockView vPaymentAddressReceiptOption = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentAddressReceiptOption == null) {
        break missingId;
      }

      id = R.id.vPaymentOption;
      PaymentOptionItemBlockView vPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentOption == null) {
        break missingId;
      }

      id = R.id.vRefundLine;
      View vRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (vRefundLine == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      id = R.id.vTuitionHistory;
      LinearLayout vTuitionHistory = ViewBindings.findChildViewById(rootView, id);
      if (vTuitionHistory == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found their views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ViewPaymentActivityBinding((ConstraintLayout) rootView, bTotal,
          clFeeHeaderTitle, gRefundAmount, gRefundDetail, ivInfo, llFee, nsvContainer, rvGateway,
          srlTuition, textView15, textView19, tvDisableBillingAddress, tvDisableOption, tvLine,
          tvPaymentAddressReceiptTitle, tvPaymentMethod, tvPaymentOption, tvScholarshipDeductionTotal,
          tvScholarshipDeductionTotalTitle, tvTotal, tvTotalRefund, tvTotalRefundTitle,
          tvTuitionDescription, tvTuitionTerm, vPaymentAddressReceiptOption, vPaymentOption,
          vRefundLine, vSegment, vStudentProfileHeader, vTuitionHistory);
    }
    // Runs only after a break: getResourceName turns the numeric id into its package:type/entry
    // name, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
