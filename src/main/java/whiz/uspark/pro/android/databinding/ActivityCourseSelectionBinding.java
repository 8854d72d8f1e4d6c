/*
 * Binds the activity_course_selection layout to a holder for the root, the course selection view
 * and a profile header. Both inflate paths end in bind. bind resolves each child by id inside the
 * root and either builds the binding or throws a NullPointerException naming the first id not
 * found. Callers therefore never receive a binding with a null field.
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

import whiz.u.library.widget.advisee.advising_course.course_selection.CourseSelectionActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityCourseSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CourseSelectionActivityView vCourseSelection;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityCourseSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseSelectionActivityView vCourseSelection, @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vCourseSelection = vCourseSelection;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView then attaches the view when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.activity_course_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSelectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with both children absent the message names
      // vCourseSelection.
      id = R.id.vCourseSelection;
      CourseSelectionActivityView vCourseSelection = ViewBindings.findChildViewById(rootView, id);
      if (vCourseSelection == null) {
        break missingId;
      }

      // id is set before each lookup so the shared throw below reports this view if it is absent.
      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another type fails
      // here with ClassCastException.
      return new ActivityCourseSelectionBinding((ConstraintLayout) rootView, vCourseSelection,
          vProfile);
    }
    // Builds the message from the failed id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
