/*
 * Binds the prerequisite detail layout, whose root is a ConstraintLayout holding one required text
 * view. inflate builds the tree and passes its root to bind, which finds that text view and
 * returns a holder exposing both.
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

public final class ViewCourseSectionPreRequisiteDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the very same view as rootView, since bind assigns the root, cast to
   * ConstraintLayout, to both fields.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final USparkTextView tvRequisiteDetail;

  public ViewCourseSectionPreRequisiteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull USparkTextView tvRequisiteDetail) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvRequisiteDetail = tvRequisiteDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSectionPreRequisiteDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSectionPreRequisiteDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root by hand when asked, so
    // bind always gets the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_course_section_pre_requisite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSectionPreRequisiteDetailBinding bind(@NonNull View rootView) {
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id = R.id.tvRequisiteDetail;
    USparkTextView tvRequisiteDetail = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labelled block. A missing tvRequisiteDetail throws
    // at once, with its resource name in the message.
    if (tvRequisiteDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCourseSectionPreRequisiteDetailBinding((ConstraintLayout) rootView, clContainer,
        tvRequisiteDetail);
  }
}
