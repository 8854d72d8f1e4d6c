/*
 * Inflates or wraps the view_today_timeline layout and keeps its root ConstraintLayout along with
 * six descendants: two RecyclerViews, a SwipeRefreshLayout, a TimelineNothingToDoView, a plain
 * View and a ViewPager2. Callers get an instance through inflate or bind, while the constructor
 * only stores what it is given and checks nothing. bind resolves the six ids in field order. The
 * first one it cannot find ends the lookup with a NullPointerException that carries that id's
 * resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import whiz.u.library.R;
import whiz.u.library.widget.today.TimelineNothingToDoView;

public final class ViewTodayTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final RecyclerView rvSegment;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final TimelineNothingToDoView vNothing;

  /**
   * Typed as a plain View, so only View methods such as visibility or size changes are available
   * without a cast.
   */
  @NonNull
  public final View vPadding;

  @NonNull
  public final ViewPager2 vpEvent;

  public ViewTodayTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSchedule, @NonNull RecyclerView rvSegment,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull TimelineNothingToDoView vNothing,
      @NonNull View vPadding, @NonNull ViewPager2 vpEvent) {
    this.rootView = rootView;
    this.rvSchedule = rvSchedule;
    this.rvSegment = rvSegment;
    this.srlContainer = srlContainer;
    this.vNothing = vNothing;
    this.vPadding = vPadding;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root. The layout_ attributes
    // on its top element are not applied, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_today_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return below, and id
    // still holds the id that was being looked up. For example, if rvSegment is absent, id is
    // R.id.rvSegment at the break and the four later lookups never run.
    missingId: {
      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.rvSegment;
      RecyclerView rvSegment = ViewBindings.findChildViewById(rootView, id);
      if (rvSegment == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.vNothing;
      TimelineNothingToDoView vNothing = ViewBindings.findChildViewById(rootView, id);
      if (vNothing == null) {
        break missingId;
      }

      id = R.id.vPadding;
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      id = R.id.vpEvent;
      ViewPager2 vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      return new ViewTodayTimelineBinding((ConstraintLayout) rootView, rvSchedule, rvSegment,
          srlContainer, vNothing, vPadding, vpEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
