/*
 * Wraps the view_course_search_section_item layout in an object holding typed references to its 14
 * id-bearing views and its CardView root. Seven of these are CourseSearchSectionDayView fields,
 * one per weekday name. Both inflate methods end in bind, which looks up every id under the root
 * and throws NullPointerException naming the first missing one. Otherwise bind passes all the
 * views to the constructor. The structure matches the section detail binding in this package and
 * differs only in root type and view set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.course_search.section.CourseSearchSectionDayView;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.planner.schedule.ScheduleSeatItemView;

public final class ViewCourseSearchSectionItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final LinearLayout llClassTime;

  @NonNull
  public final USparkTextView tvInstructor;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvSectionNumber;

  /**
   * The seven day fields are looked up in alphabetical order of their ids (Friday, Monday,
   * Saturday, Sunday, Thursday, Tuesday, Wednesday), not in week order. This decides which one is
   * named when several are missing.
   */
  @NonNull
  public final CourseSearchSectionDayView vFriday;

  @NonNull
  public final CourseSearchSectionDayView vMonday;

  @NonNull
  public final CourseSearchSectionDayView vSaturday;

  @NonNull
  public final ScheduleSeatItemView vSeat;

  @NonNull
  public final CourseSearchSectionDayView vSunday;

  @NonNull
  public final CourseSearchSectionDayView vThursday;

  @NonNull
  public final CourseSearchSectionDayView vTuesday;

  @NonNull
  public final CourseSearchSectionDayView vWednesday;

  /**
   * Stores the arguments without checks. Only bind ensures that each is non-null.
   */
  public ViewCourseSearchSectionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ConstraintLayout clSelect,
      @NonNull LinearLayout llClassTime, @NonNull USparkTextView tvInstructor,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvSectionNumber,
      @NonNull CourseSearchSectionDayView vFriday, @NonNull CourseSearchSectionDayView vMonday,
      @NonNull CourseSearchSectionDayView vSaturday, @NonNull ScheduleSeatItemView vSeat,
      @NonNull CourseSearchSectionDayView vSunday, @NonNull CourseSearchSectionDayView vThursday,
      @NonNull CourseSearchSectionDayView vTuesday, @NonNull CourseSearchSectionDayView vWednesday) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clSelect = clSelect;
    this.llClassTime = llClassTime;
    this.tvInstructor = tvInstructor;
    this.tvRemark = tvRemark;
    this.tvSectionNumber = tvSectionNumber;
    this.vFriday = vFriday;
    this.vMonday = vMonday;
    this.vSaturday = vSaturday;
    this.vSeat = vSeat;
    this.vSunday = vSunday;
    this.vThursday = vThursday;
    this.vTuesday = vTuesday;
    this.vWednesday = vWednesday;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached CardView with no parent layout params. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CardView itself rather than the parent.
    // The parent is added to by hand below when requested.
    View root = inflater.inflate(R.layout.view_course_search_section_item, parent, false);
    // attachToParent as true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout, such as a recycled item view. rootView
   * must be a CardView for the final cast to succeed.
   */
  @NonNull
  public static ViewCourseSearchSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup ends the block. For example, if vMonday and vSunday are both
      // absent, the exception names vMonday, since vMonday is looked up earlier.
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clSelect;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.llClassTime;
      LinearLayout llClassTime = ViewBindings.findChildViewById(rootView, id);
      if (llClassTime == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      USparkTextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSectionNumber;
      USparkTextView tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNumber == null) {
        break missingId;
      }

      id = R.id.vFriday;
      CourseSearchSectionDayView vFriday = ViewBindings.findChildViewById(rootView, id);
      if (vFriday == null) {
        break missingId;
      }

      id = R.id.vMonday;
      CourseSearchSectionDayView vMonday = ViewBindings.findChildViewById(rootView, id);
      if (vMonday == null) {
        break missingId;
      }

      id = R.id.vSaturday;
      CourseSearchSectionDayView vSaturday = ViewBindings.findChildViewById(rootView, id);
      if (vSaturday == null) {
        break missingId;
      }

      id = R.id.vSeat;
      ScheduleSeatItemView vSeat = ViewBindings.findChildViewById(rootView, id);
      if (vSeat == null) {
        break missingId;
      }

      id = R.id.vSunday;
      CourseSearchSectionDayView vSunday = ViewBindings.findChildViewById(rootView, id);
      if (vSunday == null) {
        break missingId;
      }

      id = R.id.vThursday;
      CourseSearchSectionDayView vThursday = ViewBindings.findChildViewById(rootView, id);
      if (vThursday == null) {
        break missingId;
      }

      id = R.id.vTuesday;
      CourseSearchSectionDayView vTuesday = ViewBindings.findChildViewById(rootView, id);
      if (vTuesday == null) {
        break missingId;
      }

      id = R.id.vWednesday;
      CourseSearchSectionDayView vWednesday = ViewBindings.findChildViewById(rootView, id);
      if (vWednesday == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeed. The cast comes last, so a root of the wrong type
      // that still holds every id gives ClassCastException rather than the missing-view message.
      return new ViewCourseSearchSectionItemBinding((CardView) rootView, cbSelect, clSelect,
          llClassTime, tvInstructor, tvRemark, tvSectionNumber, vFriday, vMonday, vSaturday, vSeat,
          vSunday, vThursday, vTuesday, vWednesday);
    }
    // The resource name has the package:type/entry form, for example "package:id/cbSelect", which
    // the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
