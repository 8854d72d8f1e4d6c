/*
 * Binds an exam detail row: a root ConstraintLayout with a CardView and six USparkTextView fields
 * for course code, course name, section number, room, start time and end time. inflate builds the
 * view from R.layout.view_exam_detail and hands it to bind. bind checks the seven children one
 * after another and either returns a complete binding or throws on the first one that is missing.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewExamDetailBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast without a type check, so a layout whose root is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvVerticalBar;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvEndTime;

  @NonNull
  public final USparkTextView tvRoom;

  @NonNull
  public final USparkTextView tvSectionNumber;

  @NonNull
  public final USparkTextView tvStartTime;

  /**
   * Assigns the fields directly. Only bind is shown calling it, and only after each reference is
   * known to be non-null.
   */
  public ViewExamDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cvVerticalBar, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvEndTime,
      @NonNull USparkTextView tvRoom, @NonNull USparkTextView tvSectionNumber,
      @NonNull USparkTextView tvStartTime) {
    this.rootLayout = rootLayout;
    this.cvVerticalBar = cvVerticalBar;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvEndTime = tvEndTime;
    this.tvRoom = tvRoom;
    this.tvSectionNumber = tvSectionNumber;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent only on request. attachToParent=true
   * therefore requires a non-null parent.
   */
  @NonNull
  public static ViewExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null leaves the block with id still set, so the throw
    // below reports exactly that view.
    missingId: {
      id = R.id.cvVerticalBar;
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      USparkTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      USparkTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvSectionNumber;
      USparkTextView tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNumber == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      USparkTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // This line is reached only when all seven children were found.
      return new ViewExamDetailBinding((ConstraintLayout) rootView, cvVerticalBar, tvCourseCode,
          tvCourseName, tvEndTime, tvRoom, tvSectionNumber, tvStartTime);
    }
    // Example: if tvRoom is missing, the earlier four lookups succeed, id becomes R.id.tvRoom, and
    // the message ends in package:id/tvRoom. tvSectionNumber and tvStartTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
