/*
 * Binds the by-semester grade list layout, exposing its RecyclerView as rvGrade beside the
 * ConstraintLayout root. inflate creates the layout from its resource and delegates to bind. bind
 * finds the list by ID and throws, naming the ID, if it is not there.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewGradeListBySemesterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvGrade;

  public ViewGradeListBySemesterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGrade) {
    this.root = rootView;
    this.rvGrade = rvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGradeListBySemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeListBySemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so inflate returns the layout's own root, not parent, before bind casts it.
    View root = inflater.inflate(R.layout.view_grade_list_by_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root to be a ConstraintLayout; another root type fails the cast even if rvGrade is
   * found.
   */
  @NonNull
  public static ViewGradeListBySemesterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGrade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      return new ViewGradeListBySemesterBinding((ConstraintLayout) rootView, rvGrade);
    }
    // Only R.id.rvGrade can be missing here, so its resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
