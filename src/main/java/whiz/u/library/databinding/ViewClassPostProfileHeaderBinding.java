/*
 * Binds the post profile header layout to typed view fields. inflate builds the tree from
 * R.layout.view_class_post_profile_header, can add it to a parent, and passes the root to bind.
 * bind looks up six child views by id in a fixed order and builds the binding only when all six
 * are found. If one is missing it throws, so no binding is ever created with a missing view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassPostProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNew;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView tvDate;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvNew;

  /**
   * Stores the views exactly as given and checks nothing itself; bind confirms each view exists
   * before calling this.
   */
  public ViewClassPostProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNew, @NonNull CardView cvProfile, @NonNull ImageView ivProfile,
      @NonNull USparkTextView tvDate, @NonNull USparkTextView tvName,
      @NonNull USparkTextView tvNew) {
    this.rootView = rootView;
    this.cvNew = cvNew;
    this.cvProfile = cvProfile;
    this.ivProfile = ivProfile;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassPostProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassPostProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root; when a parent is given it only supplies layout params.
    View root = inflater.inflate(R.layout.view_class_post_profile_header, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassPostProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found; later ids are not checked.
    missingId: {
      id = R.id.cvNew;
      CardView cvNew = ViewBindings.findChildViewById(rootView, id);
      if (cvNew == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvDate;
      USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      USparkTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new ViewClassPostProfileHeaderBinding((ConstraintLayout) rootView, cvNew, cvProfile,
          ivProfile, tvDate, tvName, tvNew);
    }
    // Reached only through a break. Example: cvNew is found but cvProfile is not, so id is
    // R.id.cvProfile and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
