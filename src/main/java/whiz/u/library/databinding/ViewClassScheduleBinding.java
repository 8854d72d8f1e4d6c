/*
 * Binds the schedule layout, whose root is a LinearLayout holding a ScheduleView and a
 * ScheduleDayStrip. inflate builds R.layout.view_class_schedule and passes the root to bind. bind
 * finds both children by id, in that order, before constructing the binding.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.schedule.ScheduleDayStrip;
import whiz.u.library.widget.schedule.ScheduleView;

public final class ViewClassScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScheduleView vSchedule;

  @NonNull
  public final ScheduleDayStrip vStrip;

  /**
   * Takes the two child views resolved by bind along with the LinearLayout root.
   */
  public ViewClassScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ScheduleView vSchedule, @NonNull ScheduleDayStrip vStrip) {
    this.rootView = rootView;
    this.vSchedule = vSchedule;
    this.vStrip = vStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.view_class_schedule, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search; a break leaves it naming the first view not found. For
    // example, if vSchedule is missing, vStrip is never looked up.
    missingId: {
      id = R.id.vSchedule;
      ScheduleView vSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vSchedule == null) {
        break missingId;
      }

      id = R.id.vStrip;
      ScheduleDayStrip vStrip = ViewBindings.findChildViewById(rootView, id);
      if (vStrip == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the other bindings, whose roots are
      // ConstraintLayouts; another type throws ClassCastException.
      return new ViewClassScheduleBinding((LinearLayout) rootView, vSchedule, vStrip);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
