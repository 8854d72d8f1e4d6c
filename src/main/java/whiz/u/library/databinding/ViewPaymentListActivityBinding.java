/*
 * Binds the payment list screen layout, holding its ConstraintLayout root and six children: a
 * RecyclerView, a SwipeRefreshLayout, three text views and a SegmentTabView. Instances come from
 * the inflate overloads, which inflate R.layout.view_payment_list_activity and delegate to bind,
 * or from calling bind on an existing view. bind resolves every child before calling the
 * constructor, so a returned binding has no null fields, and a layout lacking any of them yields a
 * NullPointerException that names the first missing id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPaymentListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final SwipeRefreshLayout srlPaymentList;

  @NonNull
  public final USparkTextView tvLatestUpdate;

  @NonNull
  public final USparkTextView tvNoItems;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  public ViewPaymentListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaymentList, @NonNull SwipeRefreshLayout srlPaymentList,
      @NonNull USparkTextView tvLatestUpdate, @NonNull USparkTextView tvNoItems,
      @NonNull USparkTextView tvTitle, @NonNull SegmentTabView vSegment) {
    this.rootView = rootView;
    this.rvPaymentList = rvPaymentList;
    this.srlPaymentList = srlPaymentList;
    this.tvLatestUpdate = tvLatestUpdate;
    this.tvNoItems = tvNoItems;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent gives the root layout params matching that container without attaching it;
   * when attachToParent is true, addView adds the root afterwards and needs the parent to be
   * non-null.
   */
  @NonNull
  public static ViewPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, starting with rvPaymentList, and stop at the first null. For
   * example, a layout missing both srlPaymentList and vSegment reports srlPaymentList, since it is
   * checked fourth from the end while vSegment is checked last.
   */
  @NonNull
  public static ViewPaymentListActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvPaymentList;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      id = R.id.srlPaymentList;
      SwipeRefreshLayout srlPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (srlPaymentList == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdate;
      USparkTextView tvLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      USparkTextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even after every child was found.
      return new ViewPaymentListActivityBinding((ConstraintLayout) rootView, rvPaymentList,
          srlPaymentList, tvLatestUpdate, tvNoItems, tvTitle, vSegment);
    }
    // The numeric id is turned into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
