/*
 * Gives typed access to the views of view_guardian_class_schedule_activity. Its ConstraintLayout
 * root holds a title row, a SwipeRefreshLayout container, two text views and three project widgets
 * for the class schedule, its detail section and a student profile header. Instances are built
 * through bind, which both inflate overloads call once the root exists. bind checks seven ids in
 * declaration order and stops at the first one that is absent. All fields are final and non-null,
 * so code holding an instance can use any view without null checks.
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
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.schedule.ClassScheduleDetailSection;
import whiz.u.library.widget.schedule.ClassScheduleView;

public final class ViewGuardianClassScheduleActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final ClassScheduleView vClassSchedule;

  @NonNull
  public final ClassScheduleDetailSection vDetail;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  /**
   * Stores the views it is given as they are and does no lookups or checks of its own, so a caller
   * outside bind has to supply views from the same hierarchy.
   */
  public ViewGuardianClassScheduleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle,
      @NonNull ClassScheduleView vClassSchedule, @NonNull ClassScheduleDetailSection vDetail,
      @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
    this.vClassSchedule = vClassSchedule;
    this.vDetail = vDetail;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianClassScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached root, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianClassScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out layout parameters for the root even though the
    // root is not attached yet.
    View root = inflater.inflate(R.layout.view_guardian_class_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianClassScheduleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      // Views nested inside the SwipeRefreshLayout are found the same way, because each child is
      // searched through its whole subtree and not only at the first level.
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClassSchedule;
      ClassScheduleView vClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vClassSchedule == null) {
        break missingId;
      }

      id = R.id.vDetail;
      ClassScheduleDetailSection vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewGuardianClassScheduleActivityBinding((ConstraintLayout) rootView, llTitle,
          srlContainer, tvLatestUpdated, tvTitle, vClassSchedule, vDetail, vStudentProfileHeader);
    }
    // When more than one view is missing, only the first in check order is reported; for example,
    // llTitle is named before srlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
