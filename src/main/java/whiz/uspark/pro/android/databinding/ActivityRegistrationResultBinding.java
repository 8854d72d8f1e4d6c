/*
 * Holds the views of the activity_registration_result layout: the root ConstraintLayout, a
 * ProfileHeaderView under vInstructorProfile and a RegistrationResultActivityView under
 * vRegistrationResult. Inflate builds the tree and defers to bind. Bind resolves both children by
 * id and throws before construction if either is absent, so a binding returned by bind or inflate
 * has every field set.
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

import whiz.u.library.widget.registration_result.RegistrationResultActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityRegistrationResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProfileHeaderView vInstructorProfile;

  @NonNull
  public final RegistrationResultActivityView vRegistrationResult;

  /**
   * Assigns without checks; only bind verifies that the views come from one tree with the expected
   * ids.
   */
  public ActivityRegistrationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileHeaderView vInstructorProfile,
      @NonNull RegistrationResultActivityView vRegistrationResult) {
    this.rootView = rootView;
    this.vInstructorProfile = vInstructorProfile;
    this.vRegistrationResult = vRegistrationResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container to take layout params from and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_result, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationResultBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vInstructorProfile;
      ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
      if (vInstructorProfile == null) {
        break missingId;
      }

      // Reached only after vInstructorProfile was found; if this lookup fails, the message names
      // vRegistrationResult.
      id = R.id.vRegistrationResult;
      RegistrationResultActivityView vRegistrationResult = ViewBindings.findChildViewById(rootView, id);
      if (vRegistrationResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityRegistrationResultBinding((ConstraintLayout) rootView,
          vInstructorProfile, vRegistrationResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
