/*
 * Wraps the view_course_search_section_detail_activity layout in one object that holds a typed
 * reference to each of its 26 id-bearing views plus its ConstraintLayout root. The two inflate
 * methods build the view tree and then call bind; callers that already have the tree can call bind
 * directly. bind looks up every id under the root and passes the results to the constructor. If
 * any lookup fails, bind throws instead of returning, so bind never hands back a binding with a
 * missing view.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.planner.schedule.ScheduleSeatItemView;
import whiz.u.library.widget.schedule.ScheduleView;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot without knowing this
 * concrete type.
 */
public final class ViewCourseSearchSectionDetailActivityBinding implements ViewBinding {
  /**
   * Top of the layout. bind gets it by casting the view it was handed, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cvExamination;

  @NonNull
  public final CardView cvRemark;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group gCoRequisite;

  @NonNull
  public final Group gPreRequisite;

  /**
   * A Guideline draws nothing and only gives constrained views a position, so changing its guide
   * values in code moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout llClassTime;

  @NonNull
  public final LinearLayout llCoRequisiteDetail;

  @NonNull
  public final LinearLayout llPreRequisiteDetail;

  @NonNull
  public final USparkTextView textView10;

  @NonNull
  public final USparkTextView textView14;

  @NonNull
  public final USparkTextView textView16;

  @NonNull
  public final USparkTextView textView17;

  @NonNull
  public final USparkTextView tvCoRequisiteTitle;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvFinalDateTime;

  @NonNull
  public final USparkTextView tvMidtermDateTime;

  @NonNull
  public final USparkTextView tvPreRequisiteTitle;

  @NonNull
  public final USparkTextView tvPrerequisite;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvRemarkTitle;

  @NonNull
  public final USparkTextView tvSection;

  @NonNull
  public final ScheduleView vSchedule;

  @NonNull
  public final ScheduleSeatItemView vSeat;

  public ViewCourseSearchSectionDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cvExamination, @NonNull CardView cvRemark,
      @NonNull Group gCoRequisite, @NonNull Group gPreRequisite, @NonNull Guideline guideline7,
      @NonNull LinearLayout llClassTime, @NonNull LinearLayout llCoRequisiteDetail,
      @NonNull LinearLayout llPreRequisiteDetail, @NonNull USparkTextView textView10,
      @NonNull USparkTextView textView14, @NonNull USparkTextView textView16,
      @NonNull USparkTextView textView17, @NonNull USparkTextView tvCoRequisiteTitle,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvFinalDateTime,
      @NonNull USparkTextView tvMidtermDateTime, @NonNull USparkTextView tvPreRequisiteTitle,
      @NonNull USparkTextView tvPrerequisite, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvRemarkTitle, @NonNull USparkTextView tvSection,
      @NonNull ScheduleView vSchedule, @NonNull ScheduleSeatItemView vSeat) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cvExamination = cvExamination;
    this.cvRemark = cvRemark;
    this.gCoRequisite = gCoRequisite;
    this.gPreRequisite = gPreRequisite;
    this.guideline7 = guideline7;
    this.llClassTime = llClassTime;
    this.llCoRequisiteDetail = llCoRequisiteDetail;
    this.llPreRequisiteDetail = llPreRequisiteDetail;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvCoRequisiteTitle = tvCoRequisiteTitle;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvFinalDateTime = tvFinalDateTime;
    this.tvMidtermDateTime = tvMidtermDateTime;
    this.tvPreRequisiteTitle = tvPreRequisiteTitle;
    this.tvPrerequisite = tvPrerequisite;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSection = tvSection;
    this.vSchedule = vSchedule;
    this.vSeat = vSeat;
  }

  /**
   * Returns the cast root unchanged; every other field is a view inside this root's subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent exists to generate layout params from, and nothing is attached,
   * so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ViewCourseSearchSectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSearchSectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout's own top view, and bind needs the latter. The parent, if given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.view_course_search_section_detail_activity, parent, false);
    // Passing attachToParent as true requires a non-null parent, since the root is then added to
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, whoever inflated it. rootView must be a
   * ConstraintLayout, or the cast at the return fails.
   */
  @NonNull
  public static ViewCourseSearchSectionDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one is
      // reported. For example, with both tvCredit and vSeat missing, the exception names tvCredit,
      // because tvCredit is looked up earlier.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cvExamination;
      CardView cvExamination = ViewBindings.findChildViewById(rootView, id);
      if (cvExamination == null) {
        break missingId;
      }

      id = R.id.cvRemark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.gCoRequisite;
      Group gCoRequisite = ViewBindings.findChildViewById(rootView, id);
      if (gCoRequisite == null) {
        break missingId;
      }

      id = R.id.gPreRequisite;
      Group gPreRequisite = ViewBindings.findChildViewById(rootView, id);
      if (gPreRequisite == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.llClassTime;
      LinearLayout llClassTime = ViewBindings.findChildViewById(rootView, id);
      if (llClassTime == null) {
        break missingId;
      }

      id = R.id.llCoRequisiteDetail;
      LinearLayout llCoRequisiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCoRequisiteDetail == null) {
        break missingId;
      }

      id = R.id.llPreRequisiteDetail;
      LinearLayout llPreRequisiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPreRequisiteDetail == null) {
        break missingId;
      }

      id = R.id.textView10;
      USparkTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      USparkTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      USparkTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      USparkTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvCoRequisiteTitle;
      USparkTextView tvCoRequisiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoRequisiteTitle == null) {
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

      id = R.id.tvFinalDateTime;
      USparkTextView tvFinalDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalDateTime == null) {
        break missingId;
      }

      id = R.id.tvMidtermDateTime;
      USparkTextView tvMidtermDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMidtermDateTime == null) {
        break missingId;
      }

      id = R.id.tvPreRequisiteTitle;
      USparkTextView tvPreRequisiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreRequisiteTitle == null) {
        break missingId;
      }

      id = R.id.tvPrerequisite;
      USparkTextView tvPrerequisite = ViewBindings.findChildViewById(rootView, id);
      if (tvPrerequisite == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      USparkTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // ScheduleView and ScheduleSeatItemView are found by id like the others. A view with the
      // right id but a different class would fail at the assignment with ClassCastException, not
      // with the missing-view message.
      id = R.id.vSchedule;
      ScheduleView vSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vSchedule == null) {
        break missingId;
      }

      id = R.id.vSeat;
      ScheduleSeatItemView vSeat = ViewBindings.findChildViewById(rootView, id);
      if (vSeat == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The root is cast only after the
      // lookups, so a root of the wrong type that holds every id fails here with
      // ClassCastException instead of the message below.
      return new ViewCourseSearchSectionDetailActivityBinding((ConstraintLayout) rootView,
          cardView2, cvExamination, cvRemark, gCoRequisite, gPreRequisite, guideline7, llClassTime,
          llCoRequisiteDetail, llPreRequisiteDetail, textView10, textView14, textView16, textView17,
          tvCoRequisiteTitle, tvCourseCode, tvCourseName, tvCredit, tvFinalDateTime,
          tvMidtermDateTime, tvPreRequisiteTitle, tvPrerequisite, tvRemark, tvRemarkTitle,
          tvSection, vSchedule, vSeat);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: package:id/vSeat".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
