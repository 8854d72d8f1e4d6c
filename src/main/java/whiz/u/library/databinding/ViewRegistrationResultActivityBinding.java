/*
 * Binds view_registration_result_activity, a ConstraintLayout with fourteen required children.
 * These are two cards, a ConstraintLayout Group and Barrier, a LinearLayout, a SwipeRefreshLayout,
 * five text views, and one each of PlanScheduleItemView, StudentProfileHeaderView and
 * RegistrationResultTuitionPaymentStatusView. inflate builds the tree and hands the root to bind.
 * bind resolves every child by id in field order and throws with the first missing id's name. The
 * constructed binding then exposes all of them as final fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.planner.payment.RegistrationResultTuitionPaymentStatusView;
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView;

public final class ViewRegistrationResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvModifyScheduleButton;

  @NonNull
  public final CardView cvSemester;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * visibility on this field changes those views together.
   */
  @NonNull
  public final Group gModifySchedule;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  /**
   * Unlike the other text fields, this one is a plain TextView. The layout element only has to be
   * assignable to TextView for the typed lookup in bind to succeed.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final USparkTextView tvModifyScheduleButton;

  @NonNull
  public final USparkTextView tvSemester;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the outermost edge of the views
   * it references, so it moves as they resize.
   */
  @NonNull
  public final Barrier vBarrier;

  @NonNull
  public final PlanScheduleItemView vResultSchedule;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  @NonNull
  public final RegistrationResultTuitionPaymentStatusView vTuitionPaymentStatus;

  /**
   * The constructor takes all fourteen children plus the root and only stores them; it relies on
   * bind to have checked that none is null.
   */
  public ViewRegistrationResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvModifyScheduleButton, @NonNull CardView cvSemester,
      @NonNull Group gModifySchedule, @NonNull LinearLayout llDetail,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull TextView tvLine,
      @NonNull USparkTextView tvModifyScheduleButton, @NonNull USparkTextView tvSemester,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle,
      @NonNull Barrier vBarrier, @NonNull PlanScheduleItemView vResultSchedule,
      @NonNull StudentProfileHeaderView vStudentProfileHeader,
      @NonNull RegistrationResultTuitionPaymentStatusView vTuitionPaymentStatus) {
    this.rootView = rootView;
    this.cvModifyScheduleButton = cvModifyScheduleButton;
    this.cvSemester = cvSemester;
    this.gModifySchedule = gModifySchedule;
    this.llDetail = llDetail;
    this.srlContainer = srlContainer;
    this.tvLine = tvLine;
    this.tvModifyScheduleButton = tvModifyScheduleButton;
    this.tvSemester = tvSemester;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBarrier = vBarrier;
    this.vResultSchedule = vResultSchedule;
    this.vStudentProfileHeader = vStudentProfileHeader;
    this.vTuitionPaymentStatus = vTuitionPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached, with the parent used only for layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewRegistrationResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationResultActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // There are fourteen lookups in the same order as the fields, each setting id first. If
    // several views are absent, only the earliest in this order is reported; for example, with
    // llDetail and vBarrier both missing, llDetail is named.
    missingId: {
      id = R.id.cvModifyScheduleButton;
      CardView cvModifyScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (cvModifyScheduleButton == null) {
        break missingId;
      }

      id = R.id.cvSemester;
      CardView cvSemester = ViewBindings.findChildViewById(rootView, id);
      if (cvSemester == null) {
        break missingId;
      }

      id = R.id.gModifySchedule;
      Group gModifySchedule = ViewBindings.findChildViewById(rootView, id);
      if (gModifySchedule == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvModifyScheduleButton;
      USparkTextView tvModifyScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyScheduleButton == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      USparkTextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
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

      id = R.id.vBarrier;
      Barrier vBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vBarrier == null) {
        break missingId;
      }

      id = R.id.vResultSchedule;
      // findChildViewById only locates the view. Custom views such as this one were already
      // constructed by LayoutInflater during inflation.
      PlanScheduleItemView vResultSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vResultSchedule == null) {
        break missingId;
      }

      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      id = R.id.vTuitionPaymentStatus;
      RegistrationResultTuitionPaymentStatusView vTuitionPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (vTuitionPaymentStatus == null) {
        break missingId;
      }

      // This line is reached only after every lookup returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewRegistrationResultActivityBinding((ConstraintLayout) rootView,
          cvModifyScheduleButton, cvSemester, gModifySchedule, llDetail, srlContainer, tvLine,
          tvModifyScheduleButton, tvSemester, tvSubTitle, tvTitle, vBarrier, vResultSchedule,
          vStudentProfileHeader, vTuitionPaymentStatus);
    }
    // id holds the step that broke out of the block, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
