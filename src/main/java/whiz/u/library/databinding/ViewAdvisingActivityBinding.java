/*
 * Binds the view_advising_activity layout, collecting fifteen required children under a
 * ConstraintLayout root. These are three ImageViews, a LinearLayout, a SwipeRefreshLayout, eight
 * USparkTextViews and two custom advising blocks. A binding comes either from inflate followed by
 * bind or from bind alone on an existing view, and bind is the only place that checks the children
 * are present. Lookups are tried in field order, and the first absent view stops the search and
 * raises an exception naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advising.AdvisingAppointmentAdvisingStatusBlock;
import whiz.u.library.widget.advising.advising_course.AdvisingCourseBlockGroup;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also the view every child lookup in bind starts from.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvised;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPreRegistration;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Found like any other child; bind does not require it to be the root, which stays the
   * ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlAdvising;

  @NonNull
  public final USparkTextView tvAdvised;

  @NonNull
  public final USparkTextView tvAdvisingAppointmentTitle;

  @NonNull
  public final USparkTextView tvAdvisingCourseTopic;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvPayment;

  @NonNull
  public final USparkTextView tvPreRegistration;

  @NonNull
  public final USparkTextView tvStatusTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final AdvisingAppointmentAdvisingStatusBlock vAdvisingAppointmentStatus;

  @NonNull
  public final AdvisingCourseBlockGroup vAdvisingCourseBlockGroup;

  /**
   * Stores the given views as they are. The NonNull annotations are not checked at run time, so
   * only bind guarantees that every field is non-null.
   */
  public ViewAdvisingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvised, @NonNull ImageView ivPayment,
      @NonNull ImageView ivPreRegistration, @NonNull LinearLayout llStatus,
      @NonNull SwipeRefreshLayout srlAdvising, @NonNull USparkTextView tvAdvised,
      @NonNull USparkTextView tvAdvisingAppointmentTitle,
      @NonNull USparkTextView tvAdvisingCourseTopic, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvPayment, @NonNull USparkTextView tvPreRegistration,
      @NonNull USparkTextView tvStatusTitle, @NonNull USparkTextView tvTitle,
      @NonNull AdvisingAppointmentAdvisingStatusBlock vAdvisingAppointmentStatus,
      @NonNull AdvisingCourseBlockGroup vAdvisingCourseBlockGroup) {
    this.rootView = rootView;
    this.ivAdvised = ivAdvised;
    this.ivPayment = ivPayment;
    this.ivPreRegistration = ivPreRegistration;
    this.llStatus = llStatus;
    this.srlAdvising = srlAdvising;
    this.tvAdvised = tvAdvised;
    this.tvAdvisingAppointmentTitle = tvAdvisingAppointmentTitle;
    this.tvAdvisingCourseTopic = tvAdvisingCourseTopic;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvPayment = tvPayment;
    this.tvPreRegistration = tvPreRegistration;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle = tvTitle;
    this.vAdvisingAppointmentStatus = vAdvisingAppointmentStatus;
    this.vAdvisingCourseBlockGroup = vAdvisingCourseBlockGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own top view, which bind then casts.
    // Attaching happens afterwards through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_advising_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Fifteen lookups follow, each setting id first, and their order decides which view an error
    // reports when several are missing. For example, if both ivPayment and tvTitle are absent, the
    // message names ivPayment, because its lookup comes first and the block is left there.
    missingId: {
      id = R.id.ivAdvised;
      // If the view with this id has another type, the implicit cast on assignment throws
      // ClassCastException instead of breaking out to the missing-view path.
      ImageView ivAdvised = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvised == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivPreRegistration;
      ImageView ivPreRegistration = ViewBindings.findChildViewById(rootView, id);
      if (ivPreRegistration == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.srlAdvising;
      SwipeRefreshLayout srlAdvising = ViewBindings.findChildViewById(rootView, id);
      if (srlAdvising == null) {
        break missingId;
      }

      id = R.id.tvAdvised;
      // Eight USparkTextView lookups follow; since they share a type, only their ids keep them
      // apart.
      USparkTextView tvAdvised = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvised == null) {
        break missingId;
      }

      id = R.id.tvAdvisingAppointmentTitle;
      USparkTextView tvAdvisingAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisingAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.tvAdvisingCourseTopic;
      USparkTextView tvAdvisingCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisingCourseTopic == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      USparkTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPreRegistration;
      USparkTextView tvPreRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvPreRegistration == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      USparkTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAdvisingAppointmentStatus;
      // The two custom widget lookups come last, so a layout missing either of them still has all
      // thirteen earlier views checked before it fails.
      AdvisingAppointmentAdvisingStatusBlock vAdvisingAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.vAdvisingCourseBlockGroup;
      AdvisingCourseBlockGroup vAdvisingCourseBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingCourseBlockGroup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ViewAdvisingActivityBinding((ConstraintLayout) rootView, ivAdvised, ivPayment,
          ivPreRegistration, llStatus, srlAdvising, tvAdvised, tvAdvisingAppointmentTitle,
          tvAdvisingCourseTopic, tvLatestUpdated, tvPayment, tvPreRegistration, tvStatusTitle,
          tvTitle, vAdvisingAppointmentStatus, vAdvisingCourseBlockGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
