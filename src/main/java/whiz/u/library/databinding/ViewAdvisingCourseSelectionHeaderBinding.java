/*
 * Binds the course selection header layout: a ConstraintLayout root with one title text view.
 * Either inflate overload creates the layout and calls bind. bind fetches the title by id and
 * throws, naming the id, when it is absent.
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

public final class ViewAdvisingCourseSelectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAdvisingCourseSelectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingCourseSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent returns a detached header with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Adding to it is a separate step, so getRoot
    // is always the header root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_advising_course_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseSelectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once tvTitle is found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewAdvisingCourseSelectionHeaderBinding((ConstraintLayout) rootView, tvTitle);
    }
    // The only id that can be missing is tvTitle, so it is always the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
