/*
 * Binds the dialog_attendance_checking_signal layout to an ImageView and a USparkTextView under
 * its ConstraintLayout root. inflate builds the tree and calls bind. bind looks up ivAnimation and
 * then tvTitle, returning an instance or throwing with the first missing ID.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogAttendanceCheckingSignalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the view reference is held here. Nothing in this class sets its image or starts any
   * animation.
   */
  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogAttendanceCheckingSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimation, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceCheckingSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceCheckingSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, when requested, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_attendance_checking_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceCheckingSignalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAttendanceCheckingSignalBinding((ConstraintLayout) rootView, ivAnimation,
          tvTitle);
    }
    // Example: if ivAnimation is absent, the block exits on the first check with id equal to
    // R.id.ivAnimation, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
