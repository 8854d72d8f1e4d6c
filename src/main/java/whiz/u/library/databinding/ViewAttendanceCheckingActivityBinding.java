/*
 * Holds typed references to the views of the attendance-checking layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds
 * R.layout.view_attendance_checking_activity and passes the result on, or bind takes a root that
 * is already inflated. bind finds each of the twenty required child views by ID in a fixed order
 * and throws on the first one it cannot find, so any instance it returns has every field filled.
 * All fields are final and are set once in the constructor.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.attendance.check.AttendanceCheckingStudentListView;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Meets the ViewBinding contract by returning the layout's top-level ConstraintLayout from
 * getRoot.
 */
public final class ViewAttendanceCheckingActivityBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; unlike the other fields it is not
   * looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CardView cvUltrasonic;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivUltrasonic;

  @NonNull
  public final USparkTextView textView23;

  @NonNull
  public final USparkTextView textView25;

  @NonNull
  public final USparkTextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final USparkTextView tvAbsent;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvDate;

  @NonNull
  public final USparkTextView tvLate;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvPresent;

  @NonNull
  public final USparkTextView tvSave;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvUltrasonic;

  /**
   * The student list widget; like every other child field, it is non-null on any instance that
   * bind returns.
   */
  @NonNull
  public final AttendanceCheckingStudentListView vStudentList;

  /**
   * Only stores the references and checks nothing itself; the non-null guarantee comes from the
   * lookups in bind.
   */
  public ViewAttendanceCheckingActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CardView cvUltrasonic,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView ivUltrasonic, @NonNull USparkTextView textView23,
      @NonNull USparkTextView textView25, @NonNull USparkTextView textView26,
      @NonNull TextView textView28, @NonNull USparkTextView tvAbsent,
      @NonNull USparkTextView tvCancel, @NonNull USparkTextView tvDate,
      @NonNull USparkTextView tvLate, @NonNull USparkTextView tvName,
      @NonNull USparkTextView tvPresent, @NonNull USparkTextView tvSave,
      @NonNull USparkTextView tvTitle, @NonNull USparkTextView tvUltrasonic,
      @NonNull AttendanceCheckingStudentListView vStudentList) {
    this.rootLayout = rootLayout;
    this.constraintLayout3 = constraintLayout3;
    this.cvUltrasonic = cvUltrasonic;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivUltrasonic = ivUltrasonic;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.tvAbsent = tvAbsent;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvLate = tvLate;
    this.tvName = tvName;
    this.tvPresent = tvPresent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUltrasonic = tvUltrasonic;
    this.vStudentList = vStudentList;
  }

  /**
   * Returns the same object bind received as rootView, so adding it to a container shows the whole
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching; the caller adds
   * the returned root to a container itself.
   */
  @NonNull
  public static ViewAttendanceCheckingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachToRoot is always false, so the parent only
    // supplies layout parameters for the root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_attendance_checking_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout missing any required ID fails here
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Builds an instance from an existing view tree; rootView must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ViewAttendanceCheckingActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path after it.
    missingId: {
      // Lookups run in constructor-argument order and stop at the first miss. For example, if
      // constraintLayout3 and cvUltrasonic exist but guideline7 does not, id is left at
      // R.id.guideline7 and nothing after it is searched.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cvUltrasonic;
      CardView cvUltrasonic = ViewBindings.findChildViewById(rootView, id);
      if (cvUltrasonic == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivUltrasonic;
      ImageView ivUltrasonic = ViewBindings.findChildViewById(rootView, id);
      if (ivUltrasonic == null) {
        break missingId;
      }

      id = R.id.textView23;
      USparkTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      USparkTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      USparkTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      USparkTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLate;
      USparkTextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      USparkTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      USparkTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUltrasonic;
      USparkTextView tvUltrasonic = ViewBindings.findChildViewById(rootView, id);
      if (tvUltrasonic == null) {
        break missingId;
      }

      id = R.id.vStudentList;
      AttendanceCheckingStudentListView vStudentList = ViewBindings.findChildViewById(rootView, id);
      if (vStudentList == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every argument is non-null.
      return new ViewAttendanceCheckingActivityBinding((ConstraintLayout) rootView,
          constraintLayout3, cvUltrasonic, guideline7, guideline8, guideline9, ivUltrasonic,
          textView23, textView25, textView26, textView28, tvAbsent, tvCancel, tvDate, tvLate,
          tvName, tvPresent, tvSave, tvTitle, tvUltrasonic, vStudentList);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException; if tvSave was the first view not
    // found, the message ends in id/tvSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
