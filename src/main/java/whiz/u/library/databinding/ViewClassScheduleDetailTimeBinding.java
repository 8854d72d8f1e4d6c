/*
 * Holds typed references to the view_class_schedule_detail_time layout: an ImageView, four text
 * views and a TodayOnlineClassWidgetView. Both inflate overloads create the view tree from the
 * layout resource and hand it to bind. bind resolves the six children in a fixed order and either
 * returns a holder with final fields or throws, naming the first id it could not find. getRoot
 * exposes the ConstraintLayout root so it can be placed in a screen.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView;

public final class ViewClassScheduleDetailTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final USparkTextView tvDay;

  @NonNull
  public final USparkTextView tvInstructor;

  @NonNull
  public final USparkTextView tvRoom;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final TodayOnlineClassWidgetView vTodayOnlineClass;

  public ViewClassScheduleDetailTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoom, @NonNull USparkTextView tvDay,
      @NonNull USparkTextView tvInstructor, @NonNull USparkTextView tvRoom,
      @NonNull USparkTextView tvTime,
      @NonNull TodayOnlineClassWidgetView vTodayOnlineClass) {
    this.rootView = rootView;
    this.ivRoom = ivRoom;
    this.tvDay = tvDay;
    this.tvInstructor = tvInstructor;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
    this.vTodayOnlineClass = vTodayOnlineClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_class_schedule_detail_time, parent, false);
    // The root is added here by hand after inflating, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleDetailTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id being sought. For example, if only tvRoom is missing, ivRoom, tvDay and
    // tvInstructor are found first, and the error names tvRoom.
    missingId: {
      id = R.id.ivRoom;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.tvDay;
      USparkTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      USparkTextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      USparkTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      USparkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vTodayOnlineClass;
      // The custom widget is looked up like the plain views. A view of another class under this id
      // makes the assignment throw ClassCastException.
      TodayOnlineClassWidgetView vTodayOnlineClass = ViewBindings.findChildViewById(rootView, id);
      if (vTodayOnlineClass == null) {
        break missingId;
      }

      return new ViewClassScheduleDetailTimeBinding((ConstraintLayout) rootView, ivRoom, tvDay,
          tvInstructor, tvRoom, tvTime, vTodayOnlineClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
