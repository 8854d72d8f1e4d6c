/*
 * Binds the activity_grade_list layout to a holder for the root, the grade list view and an
 * instructor profile header. inflate loads the layout and passes its root to bind. bind resolves
 * both children by id in order and returns a binding only if both exist, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.grade_list.GradeListActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityGradeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GradeListActivityView vGradeList;

  @NonNull
  public final ProfileHeaderView vInstructorProfile;

  public ActivityGradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradeListActivityView vGradeList,
      @NonNull ProfileHeaderView vInstructorProfile) {
    this.rootView = rootView;
    this.vGradeList = vGradeList;
    this.vInstructorProfile = vInstructorProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; addView below attaches the view when
    // attachToParent is true, so bind always gets the layout's root.
    View root = inflater.inflate(R.layout.activity_grade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss, so vGradeList is reported when both are
      // missing.
      id = R.id.vGradeList;
      GradeListActivityView vGradeList = ViewBindings.findChildViewById(rootView, id);
      if (vGradeList == null) {
        break missingId;
      }

      // id is reassigned first so a failed lookup here names vInstructorProfile, not vGradeList.
      id = R.id.vInstructorProfile;
      ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
      if (vInstructorProfile == null) {
        break missingId;
      }

      // Only the success path returns; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityGradeListBinding((ConstraintLayout) rootView, vGradeList,
          vInstructorProfile);
    }
    // The message uses the package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
