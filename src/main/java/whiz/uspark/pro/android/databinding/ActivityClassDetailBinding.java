/*
 * Binds the activity_class_detail layout to a holder for the root, a class detail view and a
 * profile header. bind takes the root as the container and looks up the two children by id,
 * throwing a NullPointerException naming the first missing id. Both inflate overloads funnel into
 * bind, so each path keeps the same checks.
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

import whiz.u.library.widget.collaboration.detail.ClassDetailActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind fills it by casting the root rather
   * than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ClassDetailActivityView vClassDetail;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ClassDetailActivityView vClassDetail,
      @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.vClassDetail = vClassDetail;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps bind working on
    // the layout's own root, not on the parent.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // No id lookup is done for the container, so it can never be the missing view; a root that
      // is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Child lookups run in order; the first null breaks out to the throw, so with both missing
      // the message names vClassDetail.
      id = R.id.vClassDetail;
      ClassDetailActivityView vClassDetail = ViewBindings.findChildViewById(rootView, id);
      if (vClassDetail == null) {
        break missingId;
      }

      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // Only the success path returns from inside the labelled block; any break falls through to
      // the exception below.
      return new ActivityClassDetailBinding((ConstraintLayout) rootView, clContainer, vClassDetail,
          vProfile);
    }
    // The name comes from the last id assigned, which is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
