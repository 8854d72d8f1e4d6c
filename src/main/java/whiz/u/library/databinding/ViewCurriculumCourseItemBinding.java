/*
 * Binds one course row, view_curriculum_course_item, to typed fields. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as clBackground, then finds seven child
 * views by id and passes all of them to the constructor. Because clBackground is the root,
 * rootView and clBackground hold the same object. A missing child makes bind throw, naming the
 * absent id; a root that is not a ConstraintLayout fails before any lookup.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCurriculumCourseItemBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is also stored in clBackground.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, so a background or state set through this field applies to the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView cvVerticalBar;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final USparkTextView tvGrade;

  @NonNull
  public final USparkTextView tvMoveStatus;

  /**
   * Assigns fields without checks. Only bind ensures that each view exists and that rootView and
   * clBackground are one object.
   */
  public ViewCurriculumCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView cvVerticalBar,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvCredit, @NonNull TextView tvDivider,
      @NonNull USparkTextView tvGrade, @NonNull USparkTextView tvMoveStatus) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvVerticalBar = cvVerticalBar;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvDivider = tvDivider;
    this.tvGrade = tvGrade;
    this.tvMoveStatus = tvMoveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurriculumCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurriculumCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so parent can shape its layout
    // params; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.view_curriculum_course_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurriculumCourseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The root is used as clBackground instead of being looked up, because findChildViewById
      // only searches the views beneath the root and would not match the root's own id. This cast
      // runs first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.cvVerticalBar;
      // The lookups run in field order, from cvVerticalBar to tvMoveStatus. If several views are
      // absent, the first in that order is the one reported.
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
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

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      USparkTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMoveStatus;
      USparkTextView tvMoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first two arguments refer to the
      // same view.
      return new ViewCurriculumCourseItemBinding((ConstraintLayout) rootView, clBackground,
          cvVerticalBar, tvCourseCode, tvCourseName, tvCredit, tvDivider, tvGrade, tvMoveStatus);
    }
    // Maps the failing id back to its "package:id/name" resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
