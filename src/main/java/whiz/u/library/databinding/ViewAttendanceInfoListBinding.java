/*
 * Binds a layout made of a ConstraintLayout root and a single required RecyclerView. inflate
 * creates the tree and passes the root to bind. bind looks up the RecyclerView by ID and throws a
 * NullPointerException naming that ID if it is absent. Otherwise it wraps both views in a binding
 * whose fields never change.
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

public final class ViewAttendanceInfoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttendanceInfo;

  public ViewAttendanceInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAttendanceInfo) {
    this.rootView = rootView;
    this.rvAttendanceInfo = rvAttendanceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendanceInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_attendance_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceInfoListBinding bind(@NonNull View rootView) {
    // With one child there is nothing to skip past, so the check throws directly instead of
    // breaking out of a labeled block.
    int id = R.id.rvAttendanceInfo;
    RecyclerView rvAttendanceInfo = ViewBindings.findChildViewById(rootView, id);
    if (rvAttendanceInfo == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ViewAttendanceInfoListBinding((ConstraintLayout) rootView, rvAttendanceInfo);
  }
}
