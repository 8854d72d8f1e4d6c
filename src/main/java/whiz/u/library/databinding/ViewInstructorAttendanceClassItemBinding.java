/*
 * Binds the view_instructor_attendance_class_item layout, whose root is a CardView, to typed
 * fields. These are a detail container, three guidelines, an arrow image, tvDate, tvTitle, and the
 * value-and-title pairs tvPresent/tvPresentTitle, tvLate/tvLateTitle and tvAbsent/tvAbsentTitle.
 * inflate creates the tree and bind looks up every child in field order. The constructor stores
 * what it is given without checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewInstructorAttendanceClassItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clDetailContainer;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final USparkTextView tvAbsent;

  @NonNull
  public final USparkTextView tvAbsentTitle;

  @NonNull
  public final USparkTextView tvDate;

  @NonNull
  public final USparkTextView tvLate;

  @NonNull
  public final USparkTextView tvLateTitle;

  @NonNull
  public final USparkTextView tvPresent;

  @NonNull
  public final USparkTextView tvPresentTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * No lookups or checks happen here; bind is the path that ensures every argument is non-null.
   */
  public ViewInstructorAttendanceClassItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDetailContainer, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView ivArrow,
      @NonNull USparkTextView tvAbsent, @NonNull USparkTextView tvAbsentTitle,
      @NonNull USparkTextView tvDate, @NonNull USparkTextView tvLate,
      @NonNull USparkTextView tvLateTitle, @NonNull USparkTextView tvPresent,
      @NonNull USparkTextView tvPresentTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clDetailContainer = clDetailContainer;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivArrow = ivArrow;
    this.tvAbsent = tvAbsent;
    this.tvAbsentTitle = tvAbsentTitle;
    this.tvDate = tvDate;
    this.tvLate = tvLate;
    this.tvLateTitle = tvLateTitle;
    this.tvPresent = tvPresent;
    this.tvPresentTitle = tvPresentTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the CardView type rather than View, so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root's layout attributes are not
   * applied as layout params until the caller adds it to a parent.
   */
  @NonNull
  public static ViewInstructorAttendanceClassItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstructorAttendanceClassItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView itself, which bind then casts. With
    // true, inflate would return parent, and both the lookups and the cast would apply to the
    // parent instead.
    View root = inflater.inflate(R.layout.view_instructor_attendance_class_item, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstructorAttendanceClassItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.clDetailContainer;
      ConstraintLayout clDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDetailContainer == null) {
        break missingId;
      }

      // Guidelines are checked like visible views, so renaming or deleting one in the layout ends
      // in the NullPointerException below, not in a null field.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      USparkTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsentTitle;
      USparkTextView tvAbsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentTitle == null) {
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

      id = R.id.tvLateTitle;
      USparkTextView tvLateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLateTitle == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      USparkTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresentTitle;
      USparkTextView tvPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all thirteen lookups pass, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new ViewInstructorAttendanceClassItemBinding((CardView) rootView, clDetailContainer,
          guideline3, guideline4, guideline5, ivArrow, tvAbsent, tvAbsentTitle, tvDate, tvLate,
          tvLateTitle, tvPresent, tvPresentTitle, tvTitle);
    }
    // Only the first missing id in lookup order is reported. For example, with both tvDate and
    // tvTitle absent, the checks stop at tvDate and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
