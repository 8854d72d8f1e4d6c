/*
 * Binds the exam screen layout: a root ConstraintLayout with an inner ConstraintLayout, a semester
 * icon, a RecyclerView, a SwipeRefreshLayout, four USparkTextView labels, a SegmentTabView and a
 * StudentProfileHeaderView. Callers get an instance through inflate or bind. bind looks up all ten
 * children in the order the fields are declared, then either returns a fully filled binding or
 * throws NullPointerException naming the first id it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewExamActivityBinding implements ViewBinding {
  /**
   * This is the root of the layout. bind casts the view it receives to ConstraintLayout, so any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clExam;

  @NonNull
  public final ImageView ivSelectSemester;

  @NonNull
  public final RecyclerView rvExams;

  @NonNull
  public final SwipeRefreshLayout srlExam;

  @NonNull
  public final USparkTextView tvExamRemark;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  public ViewExamActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clExam, @NonNull ImageView ivSelectSemester,
      @NonNull RecyclerView rvExams, @NonNull SwipeRefreshLayout srlExam,
      @NonNull USparkTextView tvExamRemark, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle,
      @NonNull SegmentTabView vSegment, @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.rootLayout = rootLayout;
    this.clExam = clExam;
    this.ivSelectSemester = ivSelectSemester;
    this.rvExams = rvExams;
    this.srlExam = srlExam;
    this.tvExamRemark = tvExamRemark;
    this.tvRemark = tvRemark;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it. Adding the
    // view is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.view_exam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id naming that view, and later views are
    // never searched. For example, if srlExam is missing, tvExamRemark through
    // vStudentProfileHeader are not looked up at all.
    missingId: {
      id = R.id.clExam;
      ConstraintLayout clExam = ViewBindings.findChildViewById(rootView, id);
      if (clExam == null) {
        break missingId;
      }

      id = R.id.ivSelectSemester;
      ImageView ivSelectSemester = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSemester == null) {
        break missingId;
      }

      id = R.id.rvExams;
      RecyclerView rvExams = ViewBindings.findChildViewById(rootView, id);
      if (rvExams == null) {
        break missingId;
      }

      id = R.id.srlExam;
      SwipeRefreshLayout srlExam = ViewBindings.findChildViewById(rootView, id);
      if (srlExam == null) {
        break missingId;
      }

      id = R.id.tvExamRemark;
      USparkTextView tvExamRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned non-null.
      return new ViewExamActivityBinding((ConstraintLayout) rootView, clExam, ivSelectSemester,
          rvExams, srlExam, tvExamRemark, tvRemark, tvSubTitle, tvTitle, vSegment,
          vStudentProfileHeader);
    }
    // Example: if clExam and ivSelectSemester are present but rvExams is absent, id holds
    // R.id.rvExams and the exception text ends in package:id/rvExams.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
