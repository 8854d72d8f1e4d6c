/*
 * Binds the activity_contact_information layout to a holder for the root, the contact information
 * view and a profile header. Both inflate overloads end in bind, which finds each child by id
 * inside the root. Any missing child stops the binding with a NullPointerException naming that id,
 * so the fields are never left null.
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

import whiz.u.library.widget.personal_info.ContactInformationActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityContactInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactInformationActivityView vContactInformation;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactInformationActivityView vContactInformation,
      @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vContactInformation = vContactInformation;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInformationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. The first null result jumps past the return
      // to the throw, so with both missing vContactInformation is reported.
      id = R.id.vContactInformation;
      ContactInformationActivityView vContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (vContactInformation == null) {
        break missingId;
      }

      // id is updated here first so a failed vProfile lookup reports vProfile and not the earlier
      // id.
      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // Runs only after both children are found; the cast needs the root element to be a
      // ConstraintLayout.
      return new ActivityContactInformationBinding((ConstraintLayout) rootView, vContactInformation,
          vProfile);
    }
    // The readable name is derived from id, which still holds the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
