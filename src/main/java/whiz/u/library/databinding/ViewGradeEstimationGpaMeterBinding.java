/*
 * Binds the GPA meter layout, exposing its single ArcProgress child as gpaMeter alongside the
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind looks up the
 * arc and throws an exception naming the ID if it is absent.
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

import com.github.lzyzsd.circleprogress.ArcProgress;

import whiz.u.library.R;

public final class ViewGradeEstimationGpaMeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArcProgress gpaMeter;

  public ViewGradeEstimationGpaMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgress gpaMeter) {
    this.root = rootView;
    this.gpaMeter = gpaMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGradeEstimationGpaMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeEstimationGpaMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching to parent is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.view_grade_estimation_gpa_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the labeled block either returns a binding or breaks with id equal to
   * R.id.gpaMeter. That is the only ID the error message can name.
   */
  @NonNull
  public static ViewGradeEstimationGpaMeterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gpaMeter;
      ArcProgress gpaMeter = ViewBindings.findChildViewById(rootView, id);
      if (gpaMeter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewGradeEstimationGpaMeterBinding((ConstraintLayout) rootView, gpaMeter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
