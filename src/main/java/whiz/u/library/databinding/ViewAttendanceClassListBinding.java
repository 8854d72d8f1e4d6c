/*
 * Inflates the attendance class list layout and holds its ConstraintLayout root and five required
 * child views as final fields, so callers reach them without repeated lookups. Control runs from
 * inflate to bind to the constructor. inflate creates the view tree. bind looks up each child by
 * ID and stops at the first missing one with a NullPointerException that names it. Only a fully
 * resolved set reaches the constructor, and the fields never change after that.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.attendance.AttendanceClassCheckingBlock;
import whiz.u.library.widget.attendance.AttendanceInfoSummaryView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAttendanceClassListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final USparkTextView tvNoRecords;

  @NonNull
  public final AttendanceClassCheckingBlock vAttendanceClassChecking;

  @NonNull
  public final AttendanceInfoSummaryView vSummary;

  /**
   * Stores the references as given without checks; going through bind is what guarantees each one
   * is non-null.
   */
  public ViewAttendanceClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAttendance, @NonNull TextView tvLine,
      @NonNull USparkTextView tvNoRecords,
      @NonNull AttendanceClassCheckingBlock vAttendanceClassChecking,
      @NonNull AttendanceInfoSummaryView vSummary) {
    this.rootView = rootView;
    this.rvAttendance = rvAttendance;
    this.tvLine = tvLine;
    this.tvNoRecords = tvNoRecords;
    this.vAttendanceClassChecking = vAttendanceClassChecking;
    this.vSummary = vSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendanceClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no parent layout params and leave it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind casts; with true the inflater would return the parent instead. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_attendance_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceClassListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID kept for the error below.
    int id;
    // If tvNoRecords is absent, for example, rvAttendance and tvLine resolve, id holds
    // R.id.tvNoRecords at the break, and the message names that resource.
    missingId: {
      id = R.id.rvAttendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNoRecords;
      USparkTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.vAttendanceClassChecking;
      AttendanceClassCheckingBlock vAttendanceClassChecking = ViewBindings.findChildViewById(rootView, id);
      if (vAttendanceClassChecking == null) {
        break missingId;
      }

      id = R.id.vSummary;
      AttendanceInfoSummaryView vSummary = ViewBindings.findChildViewById(rootView, id);
      if (vSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new ViewAttendanceClassListBinding((ConstraintLayout) rootView, rvAttendance, tvLine,
          tvNoRecords, vAttendanceClassChecking, vSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
