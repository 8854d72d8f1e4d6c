/*
 * Binds the view_event_staff_attendee_info_summary layout, rooted at a ConstraintLayout, to typed
 * fields for seven required children. These are a SwipeRefreshLayout, two LinearLayouts, three
 * USparkTextView fields and an EventLargeItemView. Views flow from inflate into bind, which
 * resolves each ID under the root and only then constructs the binding, so every field of a
 * returned instance is set. No listener or data is attached here; callers do that through the
 * public fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.event.item.EventLargeItemView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventStaffAttendeeInfoSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTotalList;

  /**
   * Only located; refresh handling and listeners are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout srlSummaryInfo;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvTotal;

  /**
   * The lookup below assigns into this type, so a view of another class at this ID fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final EventLargeItemView vEvent;

  /**
   * Keeps the references exactly as passed; the annotations are not checked at runtime.
   */
  public ViewEventStaffAttendeeInfoSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llTotalList,
      @NonNull SwipeRefreshLayout srlSummaryInfo, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle, @NonNull USparkTextView tvTotal,
      @NonNull EventLargeItemView vEvent) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llTotalList = llTotalList;
    this.srlSummaryInfo = srlSummaryInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vEvent = vEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStaffAttendeeInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStaffAttendeeInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if requested,
    // happens on the next step.
    View root = inflater.inflate(R.layout.view_event_staff_attendee_info_summary, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStaffAttendeeInfoSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If srlSummaryInfo is missing, linearLayout and llTotalList resolve, id becomes
    // R.id.srlSummaryInfo, and the break carries that value to the throw.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llTotalList;
      LinearLayout llTotalList = ViewBindings.findChildViewById(rootView, id);
      if (llTotalList == null) {
        break missingId;
      }

      id = R.id.srlSummaryInfo;
      SwipeRefreshLayout srlSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (srlSummaryInfo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      USparkTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vEvent;
      EventLargeItemView vEvent = ViewBindings.findChildViewById(rootView, id);
      if (vEvent == null) {
        break missingId;
      }

      return new ViewEventStaffAttendeeInfoSummaryBinding((ConstraintLayout) rootView, linearLayout,
          llTotalList, srlSummaryInfo, tvSubTitle, tvTitle, tvTotal, vEvent);
    }
    // Converts the failing numeric ID into a readable resource name so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
