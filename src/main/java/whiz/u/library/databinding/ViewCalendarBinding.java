/*
 * Gives typed access to the calendar layout: a ConstraintLayout root holding month and year text
 * views and a CalendarView. inflate creates the layout from its resource and routes the root
 * through bind. bind resolves the three children by id and throws if any is missing, so every
 * field of a built instance is a found view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.calendar.CalendarView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvMonth;

  @NonNull
  public final USparkTextView tvYear;

  @NonNull
  public final CalendarView vExamCalendar;

  public ViewCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull USparkTextView tvMonth,
      @NonNull USparkTextView tvYear, @NonNull CalendarView vExamCalendar) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.vExamCalendar = vExamCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvMonth, tvYear, vExamCalendar, and the first one absent ends the
    // block with id still set to it; e.g. a layout lacking only vExamCalendar yields a message
    // naming vExamCalendar.
    missingId: {
      id = R.id.tvMonth;
      USparkTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      USparkTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vExamCalendar;
      CalendarView vExamCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vExamCalendar == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; another type throws ClassCastException.
      return new ViewCalendarBinding((ConstraintLayout) rootView, tvMonth, tvYear, vExamCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
