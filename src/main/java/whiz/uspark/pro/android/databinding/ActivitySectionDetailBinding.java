/*
 * Binds the activity_section_detail layout: a root ConstraintLayout with two children,
 * vInstructorProfile (a ProfileHeaderView) and vSectionDetail (a
 * CourseSearchSectionDetailActivityView). Inflate builds the tree and calls bind. Bind fills the
 * fields only once both children are found; otherwise it throws with the name of the missing id.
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

import whiz.u.library.widget.course_search.section_detail.CourseSearchSectionDetailActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivitySectionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProfileHeaderView vInstructorProfile;

  @NonNull
  public final CourseSearchSectionDetailActivityView vSectionDetail;

  public ActivitySectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileHeaderView vInstructorProfile,
      @NonNull CourseSearchSectionDetailActivityView vSectionDetail) {
    this.rootView = rootView;
    this.vInstructorProfile = vInstructorProfile;
    this.vSectionDetail = vSectionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for that container, while
    // attachToRoot false leaves the adding step to this method's flag.
    View root = inflater.inflate(R.layout.activity_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the shared error path after the block reports
      // whichever child was absent.
      id = R.id.vInstructorProfile;
      ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
      if (vInstructorProfile == null) {
        break missingId;
      }

      id = R.id.vSectionDetail;
      // findChildViewById returns null rather than throwing when nothing matches, and that null is
      // what sends control to the break.
      CourseSearchSectionDetailActivityView vSectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (vSectionDetail == null) {
        break missingId;
      }

      return new ActivitySectionDetailBinding((ConstraintLayout) rootView, vInstructorProfile,
          vSectionDetail);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
