/*
 * Binds the activity_attendance_info layout to a holder carrying the root, the attendance info
 * view and a profile header. inflate loads the layout and hands the root to bind, which looks up
 * each child by id in a fixed order. bind either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.attendance.info.AttendanceInfoActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAttendanceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttendanceInfoActivityView vAttendanceInfo;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityAttendanceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttendanceInfoActivityView vAttendanceInfo, @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vAttendanceInfo = vAttendanceInfo;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is left to the
    // explicit addView step.
    View root = inflater.inflate(R.layout.activity_attendance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss. If both children are absent, the message
      // names vAttendanceInfo, not vProfile.
      id = R.id.vAttendanceInfo;
      AttendanceInfoActivityView vAttendanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (vAttendanceInfo == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so that a break reports this id rather than the
      // previous one.
      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; casting the root assumes the layout's top element
      // is a ConstraintLayout.
      return new ActivityAttendanceInfoBinding((ConstraintLayout) rootView, vAttendanceInfo,
          vProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
