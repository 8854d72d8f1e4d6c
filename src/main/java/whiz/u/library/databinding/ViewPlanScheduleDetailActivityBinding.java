/*
 * Wraps the view tree of view_plan_schedule_detail_activity. inflate builds the tree and hands its
 * root to bind, which looks up a LinearLayout, a ScrollView and a PlanScheduleItemView beneath it
 * and stores them with the root in final fields. Callers either inflate a new tree or bind one
 * that already exists, then read the fields directly instead of repeating lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView;

public final class ViewPlanScheduleDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ScrollView svDetail;

  @NonNull
  public final PlanScheduleItemView vPlannedSchedule;

  public ViewPlanScheduleDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull ScrollView svDetail,
      @NonNull PlanScheduleItemView vPlannedSchedule) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.svDetail = svDetail;
    this.vPlannedSchedule = vPlannedSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanScheduleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanScheduleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching then happens only when requested. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_plan_schedule_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanScheduleDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break reports the first missing view in lookup
    // order. For example, if svDetail is absent, id is R.id.svDetail and the message ends with its
    // resource name, of the form package:id/svDetail.
    missingId: {
      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.svDetail;
      ScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.vPlannedSchedule;
      PlanScheduleItemView vPlannedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vPlannedSchedule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewPlanScheduleDetailActivityBinding((ConstraintLayout) rootView, llDetail,
          svDetail, vPlannedSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
