/*
 * Binds view_academic_calendar_activity, a ConstraintLayout root with a calendar RecyclerView, a
 * SwipeRefreshLayout, text views for title, last update and empty calendar, and a
 * StudentProfileHeaderView. bind locates each of the six children by id and builds the instance
 * only when all are present. Otherwise it throws, naming the first missing id. Both inflate
 * overloads end in bind, so the same check applies whether the caller inflates a new tree or binds
 * an existing view.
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
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAcademicCalendarActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final SwipeRefreshLayout srlCalendar;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvNoCalendar;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  /**
   * The constructor stores the views as given without checking them. The non-null guarantee comes
   * from bind, so code constructing an instance directly must pass real views itself.
   */
  public ViewAcademicCalendarActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull SwipeRefreshLayout srlCalendar,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvNoCalendar,
      @NonNull USparkTextView tvTitle, @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.srlCalendar = srlCalendar;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvNoCalendar = tvNoCalendar;
    this.tvTitle = tvTitle;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_academic_calendar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicCalendarActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvCalendar and srlCalendar are each searched from rootView, so the lookup works whether or
      // not the RecyclerView sits inside the SwipeRefreshLayout.
      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.srlCalendar;
      SwipeRefreshLayout srlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (srlCalendar == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvNoCalendar;
      USparkTextView tvNoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCalendar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The header view is checked last. If it and an earlier view are both missing, the error
      // names the earlier one.
      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child lookup has succeeded.
      return new ViewAcademicCalendarActivityBinding((ConstraintLayout) rootView, rvCalendar,
          srlCalendar, tvLatestUpdated, tvNoCalendar, tvTitle, vStudentProfileHeader);
    }
    // The resource name is looked up through rootView's Resources, so the message shows the id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
