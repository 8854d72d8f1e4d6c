/*
 * Binds the attendance info activity layout: its ConstraintLayout root, a SwipeRefreshLayout, two
 * USparkTextViews and an AttendanceInfoListView. inflate builds the tree and hands the root to
 * bind. bind resolves the four children by ID in field order and either constructs the binding or
 * throws on the first absent one. All fields are final and set once, so a binding always reflects
 * the tree it was bound to.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.attendance.info.AttendanceInfoListView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAttendanceInfoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final AttendanceInfoListView vAttendanceInfoList;

  public ViewAttendanceInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle, @NonNull AttendanceInfoListView vAttendanceInfoList) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vAttendanceInfoList = vAttendanceInfoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendanceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the result is its own root, not the parent. The parent
    // gets the view only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_attendance_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceInfoActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID kept for the error below.
    int id;
    // The checks run srlContainer, tvSubTitle, tvTitle, then vAttendanceInfoList, and only the
    // first missing view is reported. A tree lacking both titles yields an error naming
    // tvSubTitle.
    missingId: {
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAttendanceInfoList;
      AttendanceInfoListView vAttendanceInfoList = ViewBindings.findChildViewById(rootView, id);
      if (vAttendanceInfoList == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout.
      return new ViewAttendanceInfoActivityBinding((ConstraintLayout) rootView, srlContainer,
          tvSubTitle, tvTitle, vAttendanceInfoList);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
