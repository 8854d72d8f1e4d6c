/*
 * Binds a course header layout: a ConstraintLayout root with one title text view. inflate creates
 * the layout and passes the root to bind. bind finds the title by id and throws a
 * NullPointerException naming the id if it is absent.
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

public final class ViewAdvisingCourseHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAdvisingCourseHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAdvisingCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the header is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is the header itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_advising_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The single lookup succeeded. The root must also be a ConstraintLayout or the cast throws.
      return new ViewAdvisingCourseHeaderBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Only reached when tvTitle was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
