/*
 * Wraps a layout whose ConstraintLayout root holds one required text view. inflate builds it from
 * the layout resource, and bind checks that the text view is present before returning the binding.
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

public final class ViewModifyPlanConfirmCourseTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewModifyPlanConfirmCourseTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewModifyPlanConfirmCourseTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.view_modify_plan_confirm_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseTitleBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the null check throws at once, using the same
    // message form as the other bindings.
    int id = R.id.tvTitle;
    USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException once tvTitle is found.
    return new ViewModifyPlanConfirmCourseTitleBinding((ConstraintLayout) rootView, tvTitle);
  }
}
