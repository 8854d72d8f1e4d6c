/*
 * Binds the fragment_event_detail_payment_dialog layout, a ConstraintLayout with a close button, a
 * RecyclerView of payment gateways, and six USparkTextViews for ticket type, ticket price, summary
 * price and three further labels. Both inflate overloads funnel into bind, which checks all eight
 * views in a fixed order and either returns a fully populated instance or throws. No view is
 * optional. A binding object only exists when every field is non-null, so callers can use the
 * fields without null checks.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class FragmentEventDetailPaymentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView rvPaymentGateway;

  @NonNull
  public final USparkTextView tvSummaryPrice;

  @NonNull
  public final USparkTextView tvTextView1;

  @NonNull
  public final USparkTextView tvTextView2;

  @NonNull
  public final USparkTextView tvTextView3;

  @NonNull
  public final USparkTextView tvTicketPrice;

  @NonNull
  public final USparkTextView tvTicketType;

  public FragmentEventDetailPaymentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull RecyclerView rvPaymentGateway,
      @NonNull USparkTextView tvSummaryPrice, @NonNull USparkTextView tvTextView1,
      @NonNull USparkTextView tvTextView2, @NonNull USparkTextView tvTextView3,
      @NonNull USparkTextView tvTicketPrice, @NonNull USparkTextView tvTicketType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvPaymentGateway = rvPaymentGateway;
    this.tvSummaryPrice = tvSummaryPrice;
    this.tvTextView1 = tvTextView1;
    this.tvTextView2 = tvTextView2;
    this.tvTextView3 = tvTextView3;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketType = tvTicketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The conditional
    // addView below gives the same attached result when it is requested.
    View root = inflater.inflate(R.layout.fragment_event_detail_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnClose, rvPaymentGateway, tvSummaryPrice, tvTextView1 to tvTextView3,
    // tvTicketPrice, then tvTicketType, and the first null breaks out. For example, if the layout
    // has btnClose but lacks rvPaymentGateway, id is left at R.id.rvPaymentGateway and the
    // remaining six views are never searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvPaymentGateway;
      RecyclerView rvPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentGateway == null) {
        break missingId;
      }

      id = R.id.tvSummaryPrice;
      USparkTextView tvSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryPrice == null) {
        break missingId;
      }

      id = R.id.tvTextView1;
      USparkTextView tvTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView1 == null) {
        break missingId;
      }

      id = R.id.tvTextView2;
      USparkTextView tvTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView2 == null) {
        break missingId;
      }

      id = R.id.tvTextView3;
      USparkTextView tvTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView3 == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      USparkTextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      USparkTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found. A root of
      // another type fails with ClassCastException even though every child exists.
      return new FragmentEventDetailPaymentDialogBinding((ConstraintLayout) rootView, btnClose,
          rvPaymentGateway, tvSummaryPrice, tvTextView1, tvTextView2, tvTextView3, tvTicketPrice,
          tvTicketType);
    }
    // This point is reached only through a break, so id always refers to a view that was searched
    // for and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
