/*
 * Binds the activity_advising_log layout, whose ConstraintLayout root holds the log view and a
 * ProfileHeaderView kept under the name vInstructorProfile. bind() resolves the two in order and
 * throws on the first that is missing. inflate() only builds the tree, optionally attaches it, and
 * defers to bind().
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

import whiz.u.library.widget.advising_log.AdvisingLogActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAdvisingLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdvisingLogActivityView vAdvisingLog;

  /**
   * This is the same ProfileHeaderView type as the other headers, but it is found by
   * R.id.vInstructorProfile, so the layout must use that id.
   */
  @NonNull
  public final ProfileHeaderView vInstructorProfile;

  public ActivityAdvisingLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisingLogActivityView vAdvisingLog,
      @NonNull ProfileHeaderView vInstructorProfile) {
    this.rootView = rootView;
    this.vAdvisingLog = vAdvisingLog;
    this.vInstructorProfile = vInstructorProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisingLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advising_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisingLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vAdvisingLog;
      AdvisingLogActivityView vAdvisingLog = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingLog == null) {
        break missingId;
      }

      // Looked up only once the log view is found. If this lookup fails, id already names
      // vInstructorProfile for the message.
      id = R.id.vInstructorProfile;
      ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
      if (vInstructorProfile == null) {
        break missingId;
      }

      return new ActivityAdvisingLogBinding((ConstraintLayout) rootView, vAdvisingLog,
          vInstructorProfile);
    }
    // The exception text is the fixed prefix plus the id's resource name, for example ending in
    // id/vInstructorProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
