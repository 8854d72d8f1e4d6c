/*
 * Binds the views of the payment confirmation layout into one object whose final fields give
 * direct access to each child, so callers need no repeated id lookups. Callers get an instance
 * from either inflate overload, which inflates R.layout.view_payment_confirmation_fragment and
 * hands the result to bind, or by calling bind on a view already inflated from that layout. bind
 * resolves all sixteen children before constructing anything, so a binding either exists with
 * every field non-null or is never created. Instances share no state; each holds only references
 * into the one view tree it was built from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPaymentConfirmationFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field is a view that bind found
   * under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references, so
   * views constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier bTotal;

  @NonNull
  public final CardView cvConfirm;

  /**
   * ConstraintLayout Groups apply visibility to all the views they reference at once, so hiding
   * gRefund or gRefundDetail hides several children together; which views they reference is set in
   * the layout.
   */
  @NonNull
  public final Group gRefund;

  @NonNull
  public final Group gRefundDetail;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final USparkTextView textView15;

  @NonNull
  public final USparkTextView textView19;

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
  public final View vConfirmPaymentLine;

  @NonNull
  public final View vRefundLine;

  /**
   * Stores the given views as they are; only bind guarantees that each one was found, so code that
   * calls this constructor directly must ensure that itself.
   */
  public ViewPaymentConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bTotal, @NonNull CardView cvConfirm, @NonNull Group gRefund,
      @NonNull Group gRefundDetail, @NonNull ImageView ivInfo, @NonNull LinearLayout llFee,
      @NonNull NestedScrollView nsvContainer, @NonNull USparkTextView textView15,
      @NonNull USparkTextView textView19, @NonNull USparkTextView tvTotal,
      @NonNull USparkTextView tvTotalRefund, @NonNull USparkTextView tvTotalRefundTitle,
      @NonNull USparkTextView tvTuitionDescription, @NonNull USparkTextView tvTuitionTerm,
      @NonNull View vConfirmPaymentLine, @NonNull View vRefundLine) {
    this.rootView = rootView;
    this.bTotal = bTotal;
    this.cvConfirm = cvConfirm;
    this.gRefund = gRefund;
    this.gRefundDetail = gRefundDetail;
    this.ivInfo = ivInfo;
    this.llFee = llFee;
    this.nsvContainer = nsvContainer;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.tvTotal = tvTotal;
    this.tvTotalRefund = tvTotalRefund;
    this.tvTotalRefundTitle = tvTotalRefundTitle;
    this.tvTuitionDescription = tvTuitionDescription;
    this.tvTuitionTerm = tvTuitionTerm;
    this.vConfirmPaymentLine = vConfirmPaymentLine;
    this.vRefundLine = vRefundLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into layout params,
   * and the root is left unattached.
   */
  @NonNull
  public static ViewPaymentConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params suited to it, while
   * the inflater's attach flag stays false; attaching is done afterwards by addView, so
   * attachToParent true needs a non-null parent. Either way bind then throws if the inflated
   * layout lacks a required child.
   */
  @NonNull
  public static ViewPaymentConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the search stops at the first absent one, so only
   * that id is reported even when several are missing. For example, if tvTotal and vRefundLine are
   * both absent, the exception names tvTotal because it is checked earlier.
   */
  @NonNull
  public static ViewPaymentConfirmationFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bTotal;
      Barrier bTotal = ViewBindings.findChildViewById(rootView, id);
      if (bTotal == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.gRefund;
      Group gRefund = ViewBindings.findChildViewById(rootView, id);
      if (gRefund == null) {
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

      id = R.id.vConfirmPaymentLine;
      View vConfirmPaymentLine = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPaymentLine == null) {
        break missingId;
      }

      id = R.id.vRefundLine;
      View vRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (vRefundLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ViewPaymentConfirmationFragmentBinding((ConstraintLayout) rootView, bTotal,
          cvConfirm, gRefund, gRefundDetail, ivInfo, llFee, nsvContainer, textView15, textView19,
          tvTotal, tvTotalRefund, tvTotalRefundTitle, tvTuitionDescription, tvTuitionTerm,
          vConfirmPaymentLine, vRefundLine);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
