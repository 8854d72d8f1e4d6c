/*
 * Binds a layout whose root is a LinearLayout and exposes that same root under a second name,
 * llAdvisingCourseBlockGroup. bind does no child lookups, so it cannot fail on a missing id. It
 * only checks for null and casts.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;

public final class ViewAdvisingCourseBlockGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvisingCourseBlockGroup;

  public ViewAdvisingCourseBlockGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvisingCourseBlockGroup) {
    this.rootView = rootView;
    this.llAdvisingCourseBlockGroup = llAdvisingCourseBlockGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingCourseBlockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseBlockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding wraps the inflated LinearLayout. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_advising_course_block_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseBlockGroupBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so null is rejected
    // explicitly with this message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same object. A root of any other type throws
    // ClassCastException here.
    LinearLayout llAdvisingCourseBlockGroup = (LinearLayout) rootView;

    return new ViewAdvisingCourseBlockGroupBinding((LinearLayout) rootView,
        llAdvisingCourseBlockGroup);
  }
}
