/*
 * Binds view_academic_calendar_block, a ConstraintLayout holding a FrameLayout container and a
 * month-year text view. bind looks up both children by id and returns an instance holding them,
 * throwing a NullPointerException with the resource name of the first missing one.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAcademicCalendarBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final USparkTextView tvMonthYear;

  public ViewAcademicCalendarBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCalendar, @NonNull USparkTextView tvMonthYear) {
    this.rootView = rootView;
    this.flCalendar = flCalendar;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicCalendarBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicCalendarBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_academic_calendar_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicCalendarBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flCalendar is checked first. A layout missing both children reports flCalendar, and one
      // missing only tvMonthYear reports tvMonthYear.
      id = R.id.flCalendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      USparkTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewAcademicCalendarBlockBinding((ConstraintLayout) rootView, flCalendar,
          tvMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
