/*
 * Binds the view_class_shared_section_item layout, whose ConstraintLayout root is also exposed as
 * clSection, along with text views for course code, course name and section number. inflate
 * creates the tree and calls bind. bind casts the root, finds the three text views in order and
 * returns the holder, or throws naming the first one missing.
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

public final class ViewClassSharedSectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it and rootView are always the same object.
   */
  @NonNull
  public final ConstraintLayout clSection;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvSectionNumber;

  public ViewClassSharedSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSection, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvSectionNumber) {
    this.rootView = rootView;
    this.clSection = clSection;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvSectionNumber = tvSectionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassSharedSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassSharedSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives suitable layout params. addView below
    // attaches only when asked, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_class_shared_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassSharedSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up.
      ConstraintLayout clSection = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the shared error path report exactly which of the three
      // text views was not found, e.g. tvCourseName when tvCourseCode was found but the next
      // lookup returned null.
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

      id = R.id.tvSectionNumber;
      USparkTextView tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNumber == null) {
        break missingId;
      }

      return new ViewClassSharedSectionItemBinding((ConstraintLayout) rootView, clSection,
          tvCourseCode, tvCourseName, tvSectionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
