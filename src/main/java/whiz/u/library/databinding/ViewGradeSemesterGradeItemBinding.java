/*
 * Wraps the view_grade_semester_grade_item layout in an object that exposes each view as a final
 * field: an arrow ImageView, a LinearLayout and four USparkTextViews under a ConstraintLayout
 * root. bind is the single place where lookups happen. inflate only produces the root view and
 * optionally attaches it before handing it to bind. The root must itself be a ConstraintLayout,
 * since bind casts it without checking.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGradeSemesterGradeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseTitle;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvGrade;

  public ViewGradeSemesterGradeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llGrade,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseTitle,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvGrade) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llGrade = llGrade;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCredit = tvCredit;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view the holder was built from, which is the view a caller adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ViewGradeSemesterGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeSemesterGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grade_semester_grade_item, parent, false);
    // Attaching happens after inflation rather than inside it, so the returned root is the
    // layout's own top view. A null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeSemesterGradeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view with this id but a different class therefore throws
      // ClassCastException instead of taking the missing-id path.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llGrade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      USparkTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      USparkTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      return new ViewGradeSemesterGradeItemBinding((ConstraintLayout) rootView, ivArrow, llGrade,
          tvCourseCode, tvCourseTitle, tvCredit, tvGrade);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
