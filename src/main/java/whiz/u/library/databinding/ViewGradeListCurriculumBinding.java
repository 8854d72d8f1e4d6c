/*
 * Binds the curriculum grade list layout, exposing its RecyclerView as rvCurriculum beside the
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * list by ID and throws an exception naming that ID if it is absent, so a returned binding always
 * holds both views.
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

public final class ViewGradeListCurriculumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCurriculum;

  public ViewGradeListCurriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCurriculum) {
    this.root = rootView;
    this.rvCurriculum = rvCurriculum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGradeListCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeListCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attachToParent is true, it is added
    // to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_grade_list_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup: the labeled block either returns a new binding or breaks with id left at
   * R.id.rvCurriculum.
   */
  @NonNull
  public static ViewGradeListCurriculumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCurriculum;
      RecyclerView rvCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (rvCurriculum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // rvCurriculum was found.
      return new ViewGradeListCurriculumBinding((ConstraintLayout) rootView, rvCurriculum);
    }
    // Reached only after the break; the message shows the readable resource name of rvCurriculum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
