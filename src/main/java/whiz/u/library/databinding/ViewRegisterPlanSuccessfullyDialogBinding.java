/*
 * Holds typed references to the views of the view_register_plan_successfully_dialog layout, whose
 * root is a LinearLayout. Both inflate overloads build that view tree and pass its root to bind.
 * bind looks up the course list and two text views by id and throws, naming the first missing id,
 * if any is absent. Otherwise the views become final fields read straight from the binding.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegisterPlanSuccessfullyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final USparkTextView tvConfirm;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewRegisterPlanSuccessfullyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourse, @NonNull USparkTextView tvConfirm,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.rvCourse = rvCourse;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterPlanSuccessfullyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * params for the root; the root is then added by hand, which means attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ViewRegisterPlanSuccessfullyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_register_plan_successfully_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterPlanSuccessfullyDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      USparkTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ViewRegisterPlanSuccessfullyDialogBinding((LinearLayout) rootView, rvCourse,
          tvConfirm, tvTitle);
    }
    // id still holds the lookup that failed. For example, a missing tvConfirm reports tvConfirm's
    // resource name even though rvCourse was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
