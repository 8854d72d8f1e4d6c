/*
 * Wraps R.layout.view_attendance_class_fragment, whose root is a SwipeRefreshLayout holding the
 * class list widget. bind takes the root as it is and looks up only vAttendanceClassList by ID. If
 * that view is missing, it throws with the view's resource name.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.attendance.AttendanceClassListView;

public final class ViewAttendanceClassFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  /**
   * The same object as rootLayout: bind assigns both from the one rootView, so either field gives
   * the refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final AttendanceClassListView vAttendanceClassList;

  public ViewAttendanceClassFragmentBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull SwipeRefreshLayout srlContainer,
      @NonNull AttendanceClassListView vAttendanceClassList) {
    this.rootLayout = rootLayout;
    this.srlContainer = srlContainer;
    this.vAttendanceClassList = vAttendanceClassList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAttendanceClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_attendance_class_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceClassFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by ID lookup, so it cannot be missing, but a root
      // of another type throws ClassCastException here.
      SwipeRefreshLayout srlContainer = (SwipeRefreshLayout) rootView;

      id = R.id.vAttendanceClassList;
      AttendanceClassListView vAttendanceClassList = ViewBindings.findChildViewById(rootView, id);
      if (vAttendanceClassList == null) {
        break missingId;
      }

      // Reached only once the list view was found; the root is passed twice, once as the value of
      // getRoot and once as srlContainer.
      return new ViewAttendanceClassFragmentBinding((SwipeRefreshLayout) rootView, srlContainer,
          vAttendanceClassList);
    }
    // id can only be R.id.vAttendanceClassList here, since that is the only lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
