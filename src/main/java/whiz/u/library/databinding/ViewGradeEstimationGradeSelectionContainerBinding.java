/*
 * Binds the grade selection container layout, whose root is itself the container. Both fields
 * therefore refer to the same LinearLayout, so bind does no child lookup and cannot report a
 * missing ID. inflate inflates the layout and hands its root to bind, attaching it to parent only
 * when asked.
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

public final class ViewGradeEstimationGradeSelectionContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout gradeSelectionContainer;

  public ViewGradeEstimationGradeSelectionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gradeSelectionContainer) {
    this.root = rootView;
    this.gradeSelectionContainer = gradeSelectionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGradeEstimationGradeSelectionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeEstimationGradeSelectionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own LinearLayout root, which bind casts; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.view_grade_estimation_grade_selection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is rejected with a NullPointerException whose message names the parameter. A
   * root that is not a LinearLayout fails the cast below with ClassCastException.
   */
  @NonNull
  public static ViewGradeEstimationGradeSelectionContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gradeSelectionContainer and root are one object. Adding or removing children through either
    // field changes the same view.
    LinearLayout gradeSelectionContainer = (LinearLayout) rootView;

    return new ViewGradeEstimationGradeSelectionContainerBinding((LinearLayout) rootView,
        gradeSelectionContainer);
  }
}
