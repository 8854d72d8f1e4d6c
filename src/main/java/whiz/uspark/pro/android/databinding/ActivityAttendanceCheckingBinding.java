/*
 * Binds the activity_attendance_checking layout to a typed holder with one required child. Both
 * inflate overloads end in bind, which looks up the attendance checking view by id and wraps it
 * with the root. A layout lacking that child fails at once with a NullPointerException naming the
 * id, so a null field never reaches the caller.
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

import whiz.u.library.widget.attendance.check.AttendanceCheckingActivityView;
import whiz.uspark.pro.android.R;

public final class ActivityAttendanceCheckingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttendanceCheckingActivityView vAttendanceChecking;

  public ActivityAttendanceCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttendanceCheckingActivityView vAttendanceChecking) {
    this.rootView = rootView;
    this.vAttendanceChecking = vAttendanceChecking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_attendance_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceCheckingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.vAttendanceChecking;
      // The lookup searches the descendants of rootView; a null result breaks to the throw instead
      // of building a binding with a null field.
      AttendanceCheckingActivityView vAttendanceChecking = ViewBindings.findChildViewById(rootView, id);
      if (vAttendanceChecking == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityAttendanceCheckingBinding((ConstraintLayout) rootView, vAttendanceChecking);
    }
    // getResourceName turns the int id into package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
