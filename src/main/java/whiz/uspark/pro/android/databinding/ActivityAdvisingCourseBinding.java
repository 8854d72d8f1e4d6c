/*
 * Gives typed access to the activity_advising_course layout: its ConstraintLayout root, the course
 * view and the profile header. Callers either inflate a fresh tree or bind an existing one. Both
 * routes reach bind(), which resolves the two children by id and throws when one is absent.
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

import whiz.u.library.widget.advising_course.AdvisingCourseActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAdvisingCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdvisingCourseActivityView vAdvisingCourse;

  @NonNull
  public final ProfileHeaderView vProfileHeader;

  public ActivityAdvisingCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisingCourseActivityView vAdvisingCourse,
      @NonNull ProfileHeaderView vProfileHeader) {
    this.rootView = rootView;
    this.vAdvisingCourse = vAdvisingCourse;
    this.vProfileHeader = vProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root in both
    // branches. When attachToParent is false, addView is skipped and adding the view is left to
    // the caller.
    View root = inflater.inflate(R.layout.activity_advising_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisingCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vAdvisingCourse;
      // A null result ends the block with id still set to R.id.vAdvisingCourse, so the header is
      // never looked up.
      AdvisingCourseActivityView vAdvisingCourse = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingCourse == null) {
        break missingId;
      }

      id = R.id.vProfileHeader;
      ProfileHeaderView vProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vProfileHeader == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ConstraintLayout; a different root
      // fails with ClassCastException.
      return new ActivityAdvisingCourseBinding((ConstraintLayout) rootView, vAdvisingCourse,
          vProfileHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
