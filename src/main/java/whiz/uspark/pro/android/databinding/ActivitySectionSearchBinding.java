/*
 * Maps the activity_section_search layout to typed fields: a ConstraintLayout root holding
 * vInstructorProfile, a ProfileHeaderView, and vSectionSearch, a
 * CourseSearchSectionSearchActivityView. The only checks happen in bind, which both inflate
 * overloads end with. Bind looks each child up by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find.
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

import whiz.u.library.widget.course_search.section.CourseSearchSectionSearchActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivitySectionSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProfileHeaderView vInstructorProfile;

  @NonNull
  public final CourseSearchSectionSearchActivityView vSectionSearch;

  /**
   * Takes the views as given; callers building a binding directly must supply the matching root
   * and children themselves.
   */
  public ActivitySectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileHeaderView vInstructorProfile,
      @NonNull CourseSearchSectionSearchActivityView vSectionSearch) {
    this.rootView = rootView;
    this.vInstructorProfile = vInstructorProfile;
    this.vSectionSearch = vSectionSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_section_search, parent, false);
    if (attachToParent) {
      // Only here does the root join parent; with a null parent and a true flag this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionSearchBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vInstructorProfile;
      ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
      if (vInstructorProfile == null) {
        break missingId;
      }

      // If vInstructorProfile was present but this child is not, id now holds R.id.vSectionSearch
      // and the message names vSectionSearch.
      id = R.id.vSectionSearch;
      CourseSearchSectionSearchActivityView vSectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSectionSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivitySectionSearchBinding((ConstraintLayout) rootView, vInstructorProfile,
          vSectionSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
