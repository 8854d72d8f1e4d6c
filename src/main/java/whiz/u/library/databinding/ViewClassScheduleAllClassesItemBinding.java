/*
 * Binds one row of the all-classes layout. inflate builds
 * R.layout.view_class_schedule_all_classes_item and passes the root to bind. bind finds the four
 * text views by id and wraps them together with the ConstraintLayout root. If a parent is given
 * while attachToParent is false, the row gets that parent's layout params but is not added to it.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassScheduleAllClassesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvClassInterval;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvSection;

  /**
   * Keeps the four text views supplied by bind; no lookup or check happens here.
   */
  public ViewClassScheduleAllClassesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvClassInterval, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvSection) {
    this.rootView = rootView;
    this.tvClassInterval = tvClassInterval;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleAllClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleAllClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_class_schedule_all_classes_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is called on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleAllClassesItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in a fixed order, and id is updated before each search. The first view
    // that is not found breaks out with its id still held.
    missingId: {
      id = R.id.tvClassInterval;
      USparkTextView tvClassInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInterval == null) {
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

      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; passing another view type throws
      // ClassCastException instead of the missing-view error.
      return new ViewClassScheduleAllClassesItemBinding((ConstraintLayout) rootView,
          tvClassInterval, tvCourseCode, tvCourseName, tvSection);
    }
    // Example: if tvClassInterval and tvCourseCode are found but tvCourseName is not, id is
    // R.id.tvCourseName. The message then ends with that resource name, and tvSection is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
