/*
 * Wraps the view tree of view_planned_schedule_detail_course. bind takes the ConstraintLayout root
 * as both rootView and clBackground, then looks up a CardView, a LinearLayout and five
 * USparkTextViews beneath it, throwing if any is absent. inflate builds the tree first and
 * delegates to bind. The result is an instance whose fields reach every view without further
 * lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPlannedScheduleDetailCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView cvVerticalBar;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvPaidStatus;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvSection;

  public ViewPlannedScheduleDetailCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView cvVerticalBar,
      @NonNull LinearLayout llClass, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvPaidStatus,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvSection) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvVerticalBar = cvVerticalBar;
    this.llClass = llClass;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvPaidStatus = tvPaidStatus;
    this.tvRemark = tvRemark;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlannedScheduleDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlannedScheduleDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_planned_schedule_detail_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlannedScheduleDetailCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBackground is the root itself, taken by a cast rather than a lookup, so it can never
      // trigger the missing-ID path. The cast throws ClassCastException before any lookup if the
      // root is not a ConstraintLayout.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // From here on, id holds the ID of the current lookup, so a break leaves it naming the view
      // that was missing.
      id = R.id.cvVerticalBar;
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
        break missingId;
      }

      id = R.id.llClass;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPaidStatus;
      USparkTextView tvPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      return new ViewPlannedScheduleDetailCourseBinding((ConstraintLayout) rootView, clBackground,
          cvVerticalBar, llClass, tvCourseCode, tvCourseName, tvPaidStatus, tvRemark, tvSection);
    }
    // For example, if every child is present except tvRemark, the four lookups before it pass and
    // id stays at R.id.tvRemark. The message then ends with its resource name, such as
    // package:id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
