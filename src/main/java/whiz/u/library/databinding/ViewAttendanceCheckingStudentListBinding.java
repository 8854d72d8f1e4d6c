/*
 * Wraps R.layout.view_attendance_checking_student_list, whose only required child is the
 * RecyclerView rvStudent. inflate builds the layout, and bind locates that child, throwing with
 * the resource name of its ID if it is missing.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewAttendanceCheckingStudentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by ID, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final RecyclerView rvStudent;

  public ViewAttendanceCheckingStudentListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvStudent) {
    this.rootLayout = rootLayout;
    this.rvStudent = rvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAttendanceCheckingStudentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceCheckingStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_attendance_checking_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceCheckingStudentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStudent;
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when rvStudent was found.
      return new ViewAttendanceCheckingStudentListBinding((ConstraintLayout) rootView, rvStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
