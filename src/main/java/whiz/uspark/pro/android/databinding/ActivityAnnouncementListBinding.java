/*
 * Binds the activity_announcement_list layout, pairing its ConstraintLayout root with the
 * announcement list view and a profile header named vProfile. Both inflate() overloads pass
 * through bind(), which resolves the list first and the header second and stops at the first
 * missing one.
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

import whiz.u.library.widget.announcement_list.AnnouncementListActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAnnouncementListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnnouncementListActivityView vAnnouncementList;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityAnnouncementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnouncementListActivityView vAnnouncementList,
      @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vAnnouncementList = vAnnouncementList;
    this.vProfile = vProfile;
  }

  /**
   * Returns the stored root unchanged, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached yet, so the check below decides whether parent gets it.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vAnnouncementList;
      AnnouncementListActivityView vAnnouncementList = ViewBindings.findChildViewById(rootView, id);
      if (vAnnouncementList == null) {
        break missingId;
      }

      // The header here is found by R.id.vProfile; a layout that uses the id vProfileHeader
      // instead would fail this lookup.
      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      return new ActivityAnnouncementListBinding((ConstraintLayout) rootView, vAnnouncementList,
          vProfile);
    }
    // The message is the fixed prefix followed by the name from getResourceName, ending in
    // id/vProfile when only the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
