/*
 * Wraps the view_tuition_payment_receipt layout, whose top element is a MaterialCardView, and
 * keeps references to a nested MaterialCardView and six USparkTextView children. inflate builds
 * the view tree from the layout resource and hands it to bind. bind checks the seven children in a
 * fixed order before anything is stored. A binding is built only once every child is found, so
 * none of its fields holds null when it comes from bind or inflate.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewTuitionPaymentReceiptBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView mcvPrint;

  @NonNull
  public final USparkTextView tvPaymentOption;

  @NonNull
  public final USparkTextView tvPaymentTypeAndDate;

  @NonNull
  public final USparkTextView tvPrint;

  @NonNull
  public final USparkTextView tvStatus;

  @NonNull
  public final USparkTextView tvTotal;

  @NonNull
  public final USparkTextView tvTransactionNo;

  public ViewTuitionPaymentReceiptBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvPrint, @NonNull USparkTextView tvPaymentOption,
      @NonNull USparkTextView tvPaymentTypeAndDate, @NonNull USparkTextView tvPrint,
      @NonNull USparkTextView tvStatus, @NonNull USparkTextView tvTotal,
      @NonNull USparkTextView tvTransactionNo) {
    this.rootView = rootView;
    this.mcvPrint = mcvPrint;
    this.tvPaymentOption = tvPaymentOption;
    this.tvPaymentTypeAndDate = tvPaymentTypeAndDate;
    this.tvPrint = tvPrint;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTransactionNo = tvTransactionNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTuitionPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTuitionPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Adding to it is done separately below,
    // so the inflater returns the card itself rather than the parent, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.view_tuition_payment_receipt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTuitionPaymentReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields, so the reported id is the first missing one. If both
    // tvStatus and tvTotal are absent, the break after tvStatus fires with id equal to
    // R.id.tvStatus, and the message names only that view.
    missingId: {
      id = R.id.mcvPrint;
      MaterialCardView mcvPrint = ViewBindings.findChildViewById(rootView, id);
      if (mcvPrint == null) {
        break missingId;
      }

      id = R.id.tvPaymentOption;
      USparkTextView tvPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOption == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeAndDate;
      USparkTextView tvPaymentTypeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeAndDate == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      USparkTextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      USparkTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTransactionNo;
      USparkTextView tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a tree whose top element is another type
      // fails here with a ClassCastException even when all seven children exist.
      return new ViewTuitionPaymentReceiptBinding((MaterialCardView) rootView, mcvPrint,
          tvPaymentOption, tvPaymentTypeAndDate, tvPrint, tvStatus, tvTotal, tvTransactionNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
