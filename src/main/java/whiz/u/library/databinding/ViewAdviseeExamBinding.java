/*
 * Holds typed references to the advisee exam layout: its ConstraintLayout root, a list, a refresh
 * container, three text views, a segment tab view and a student profile header. Creation flows
 * through inflate into bind, which finds each of the seven children by id in field order. bind
 * builds the binding only when all seven are present. A missing child stops the lookups and throws
 * a NullPointerException naming that id, so the layout and this class must keep the same ids and
 * view types.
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
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdviseeExamBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  public ViewAdviseeExamBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvExam,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvTitle,
      @NonNull SegmentTabView vSegment, @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.root = root;
    this.rvExam = rvExam;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdviseeExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is passed, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_advisee_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeExamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id first; if, say, rvExam and srlContainer
    // exist but tvLatestUpdated does not, the break leaves id at R.id.tvLatestUpdated and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.rvExam;
      RecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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
      // The lookup matches by id and the result is then cast to the declared type, so an element
      // with this id but another class fails at this assignment with a ClassCastException.
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      return new ViewAdviseeExamBinding((ConstraintLayout) rootView, rvExam, srlContainer,
          tvLatestUpdated, tvRemark, tvTitle, vSegment, vStudentProfileHeader);
    }
    // Only reached via break; getResourceName turns the integer id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
