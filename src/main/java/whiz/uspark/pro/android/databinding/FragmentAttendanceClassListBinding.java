/*
 * Inflates fragment_attendance_class_list and binds its ConstraintLayout root and the
 * AttendanceClassFragmentView child with id vAttendance. The inflate overloads inflate and
 * optionally attach, then delegate to bind, which does the lookup, the root cast and the error
 * reporting.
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

import whiz.u.library.widget.attendance.AttendanceClassFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentAttendanceClassListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttendanceClassFragmentView vAttendance;

  public FragmentAttendanceClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttendanceClassFragmentView vAttendance) {
    this.rootView = rootView;
    this.vAttendance = vAttendance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false here, parent supplies layout params only; a true attachToParent with a
    // null parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_attendance_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceClassListBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.vAttendance;
      AttendanceClassFragmentView vAttendance = ViewBindings.findChildViewById(rootView, id);
      if (vAttendance == null) {
        break missingId;
      }

      // Reaching this line means vAttendance was found; the root must still be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FragmentAttendanceClassListBinding((ConstraintLayout) rootView, vAttendance);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message identifies vAttendance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
