/*
 * Gives typed access to the check attendance block layout: a ConstraintLayout root with two cards,
 * two image views and two text views. inflate builds the layout and passes the root to bind. bind
 * resolves each of the six children by id in field order and throws on the first missing one, so
 * every field of a returned instance holds a found view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCheckAttendanceBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvScanToCheck;

  @NonNull
  public final CardView cvVirtualId;

  @NonNull
  public final ImageView ivScanToCheck;

  @NonNull
  public final ImageView ivVirtualIdIcon;

  @NonNull
  public final USparkTextView tvScanToCheck;

  @NonNull
  public final USparkTextView tvVirtualId;

  /**
   * Assigns the six views without checks; bind supplies them only after every lookup has
   * succeeded.
   */
  public ViewCheckAttendanceBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvScanToCheck, @NonNull CardView cvVirtualId,
      @NonNull ImageView ivScanToCheck, @NonNull ImageView ivVirtualIdIcon,
      @NonNull USparkTextView tvScanToCheck, @NonNull USparkTextView tvVirtualId) {
    this.rootView = rootView;
    this.cvScanToCheck = cvScanToCheck;
    this.cvVirtualId = cvVirtualId;
    this.ivScanToCheck = ivScanToCheck;
    this.ivVirtualIdIcon = ivVirtualIdIcon;
    this.tvScanToCheck = tvScanToCheck;
    this.tvVirtualId = tvVirtualId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckAttendanceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckAttendanceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below controls addView, and parent must be
    // non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.view_check_attendance_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckAttendanceBlockBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break is the id of the view that was
    // not found.
    int id;
    // Only the return at the end of this block avoids the exception; any null result breaks
    // straight past it.
    missingId: {
      id = R.id.cvScanToCheck;
      CardView cvScanToCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvScanToCheck == null) {
        break missingId;
      }

      id = R.id.cvVirtualId;
      CardView cvVirtualId = ViewBindings.findChildViewById(rootView, id);
      if (cvVirtualId == null) {
        break missingId;
      }

      id = R.id.ivScanToCheck;
      ImageView ivScanToCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivScanToCheck == null) {
        break missingId;
      }

      id = R.id.ivVirtualIdIcon;
      ImageView ivVirtualIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualIdIcon == null) {
        break missingId;
      }

      id = R.id.tvScanToCheck;
      USparkTextView tvScanToCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvScanToCheck == null) {
        break missingId;
      }

      id = R.id.tvVirtualId;
      USparkTextView tvVirtualId = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualId == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ViewCheckAttendanceBlockBinding((ConstraintLayout) rootView, cvScanToCheck,
          cvVirtualId, ivScanToCheck, ivVirtualIdIcon, tvScanToCheck, tvVirtualId);
    }
    // For example, with both cards present but ivScanToCheck absent, the message names
    // ivScanToCheck and the remaining three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
