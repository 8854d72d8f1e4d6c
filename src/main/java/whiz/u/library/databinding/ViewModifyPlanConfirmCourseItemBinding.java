/*
 * Wraps a row layout of six text views under a ConstraintLayout root, with one final field per
 * view. inflate creates the tree from the layout resource, and bind confirms all six children
 * exist before building the binding, so a holder of this object can set each view's text without
 * null checks.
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
import whiz.u.library.widget.general.USparkTextView;

public final class ViewModifyPlanConfirmCourseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvPaidStatus;

  @NonNull
  public final USparkTextView tvRegrade;

  @NonNull
  public final USparkTextView tvRemark;

  /**
   * The constructor stores the given references as they are and checks nothing; bind is the path
   * that guarantees each one was found in the tree.
   */
  public ViewModifyPlanConfirmCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvPaidStatus,
      @NonNull USparkTextView tvRegrade, @NonNull USparkTextView tvRemark) {
    this.rootView = rootView;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvPaidStatus = tvPaidStatus;
    this.tvRegrade = tvRegrade;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Suited to cases without a container. For rows placed in a RecyclerView, the three-argument
   * form with the parent and false gives the root layout params matching that parent.
   */
  @NonNull
  public static ViewModifyPlanConfirmCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_modify_plan_confirm_course_item, parent, false);
    // Attaching here instead of through the inflater keeps the call to bind the same in both
    // cases. A null parent with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups writes id first, so a break carries out the id of exactly the view
    // that was not found, and none of the later lookups run.
    missingId: {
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

      id = R.id.tvPaidStatus;
      USparkTextView tvPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      id = R.id.tvRegrade;
      USparkTextView tvRegrade = ViewBindings.findChildViewById(rootView, id);
      if (tvRegrade == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ViewModifyPlanConfirmCourseItemBinding((ConstraintLayout) rootView, tvCourseCode,
          tvCourseName, tvCredit, tvPaidStatus, tvRegrade, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
