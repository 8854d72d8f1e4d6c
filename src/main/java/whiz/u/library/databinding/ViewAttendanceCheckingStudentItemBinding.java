/*
 * Holds typed references to the views of one student item in the attendance-checking list. inflate
 * builds R.layout.view_attendance_checking_student_item and hands the root to bind. bind looks up
 * the eight required children by ID in a fixed order and throws on the first one that is absent,
 * so any instance it returns has all fields set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAttendanceCheckingStudentItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; clContainer is a separate child found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUltrasonic;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final USparkTextView tvStudentCode;

  @NonNull
  public final USparkTextView tvStudentName;

  public ViewAttendanceCheckingStudentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvImage, @NonNull CardView cvStatus,
      @NonNull ImageView ivProfile, @NonNull ImageView ivUltrasonic, @NonNull RelativeLayout rlImage,
      @NonNull USparkTextView tvStudentCode, @NonNull USparkTextView tvStudentName) {
    this.rootLayout = rootLayout;
    this.clContainer = clContainer;
    this.cvImage = cvImage;
    this.cvStatus = cvStatus;
    this.ivProfile = ivProfile;
    this.ivUltrasonic = ivUltrasonic;
    this.rlImage = rlImage;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAttendanceCheckingStudentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceCheckingStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked for, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_attendance_checking_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing each required ID. Otherwise this throws
   * ClassCastException for the wrong root type, or NullPointerException for a missing child.
   */
  @NonNull
  public static ViewAttendanceCheckingStudentItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID.
    // Lookups stop at the first miss, so if cvImage and ivProfile are both absent, only cvImage is
    // reported.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUltrasonic;
      ImageView ivUltrasonic = ViewBindings.findChildViewById(rootView, id);
      if (ivUltrasonic == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      USparkTextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      USparkTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ViewAttendanceCheckingStudentItemBinding((ConstraintLayout) rootView, clContainer,
          cvImage, cvStatus, ivProfile, ivUltrasonic, rlImage, tvStudentCode, tvStudentName);
    }
    // Converts the ID to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
