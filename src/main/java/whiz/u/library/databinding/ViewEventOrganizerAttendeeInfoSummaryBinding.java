/*
 * Binds the view_event_organizer_attendee_info_summary layout, whose root is a SwipeRefreshLayout
 * rather than a ConstraintLayout. bind looks up seven descendants by id (a LinearLayout, two
 * RecyclerViews, three text views and a large event item view). It also reuses the root as
 * srlContainer, so rootView and srlContainer name the same object. inflate produces the root from
 * the layout and hands it to bind.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.event.item.EventLargeItemView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventOrganizerAttendeeInfoSummaryBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvAttendeeInfoSummary;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Always the same instance as rootView; no id lookup is made for it.
   */
  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvOther;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final EventLargeItemView vEvent;

  public ViewEventOrganizerAttendeeInfoSummaryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvAttendeeInfoSummary,
      @NonNull RecyclerView rvMenu, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull USparkTextView tvOther, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle, @NonNull EventLargeItemView vEvent) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rvAttendeeInfoSummary = rvAttendeeInfoSummary;
    this.rvMenu = rvMenu;
    this.srlContainer = srlContainer;
    this.tvOther = tvOther;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vEvent = vEvent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrganizerAttendeeInfoSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrganizerAttendeeInfoSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is attached by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_event_organizer_attendee_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrganizerAttendeeInfoSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvAttendeeInfoSummary;
      RecyclerView rvAttendeeInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendeeInfoSummary == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a SwipeRefreshLayout therefore
      // fails with ClassCastException only after linearLayout, rvAttendeeInfoSummary and rvMenu
      // have all been found; an earlier missing child reports the missing-view error instead.
      SwipeRefreshLayout srlContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tvOther;
      USparkTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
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

      id = R.id.vEvent;
      // vEvent is the last lookup, so it is reported only when every other child is present.
      EventLargeItemView vEvent = ViewBindings.findChildViewById(rootView, id);
      if (vEvent == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object just
      // assigned to srlContainer.
      return new ViewEventOrganizerAttendeeInfoSummaryBinding((SwipeRefreshLayout) rootView, linearLayout,
          rvAttendeeInfoSummary, rvMenu, srlContainer, tvOther, tvSubTitle, tvTitle, vEvent);
    }
    // The message names the failing id, for example one ending in id/rvMenu when that RecyclerView
    // is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
