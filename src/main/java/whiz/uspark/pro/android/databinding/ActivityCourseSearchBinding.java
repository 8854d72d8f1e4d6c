/*
 * Binds the activity_course_search layout to a holder for the root, the course search view and an
 * instructor profile header. inflate loads the layout and always hands the root to bind. bind
 * looks up both children by id in order and returns a binding only when both are found; otherwise
 * it throws a NullPointerException naming the missing id.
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

import whiz.u.library.widget.course_search.course.CourseSearchActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityCourseSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CourseSearchActivityView vCourseSearch;

  @NonNull
  public final ProfileHeaderView vInstructorProfile;

  public ActivityCourseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseSearchActivityView vCourseSearch,
      @NonNull ProfileHeaderView vInstructorProfile) {
    this.rootView = rootView;
    this.vCourseSearch = vCourseSearch;
    this.vInstructorProfile = vInstructorProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent, no attaching and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while leaving attaching to
    // the addView step below.
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // The first failed lookup breaks out at once, so with both views absent vCourseSearch is the
      // id in the message.
      id = R.id.vCourseSearch;
      CourseSearchActivityView vCourseSearch = ViewBindings.findChildViewById(rootView, id);
      if (vCourseSearch == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a miss report vInstructorProfile rather than
      // vCourseSearch.
      id = R.id.vInstructorProfile;
      ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
      if (vInstructorProfile == null) {
        break missingId;
      }

      // Reached only on success; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityCourseSearchBinding((ConstraintLayout) rootView, vCourseSearch,
          vInstructorProfile);
    }
    // Converts the id of the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
