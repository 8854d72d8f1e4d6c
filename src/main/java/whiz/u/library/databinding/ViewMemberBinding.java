/*
 * Binds the view_member layout to typed fields: a root that also serves as the clStudent
 * container, an image card, a FrameLayout named cvBorder, the profile image and three text lines.
 * inflate produces the tree and hands its root to bind. bind reuses the root for clStudent without
 * a lookup, then searches the remaining six children in order and throws naming the first one it
 * cannot find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view. Changes made through
   * either field affect the same layout.
   */
  @NonNull
  public final ConstraintLayout clStudent;

  /**
   * Declared as a FrameLayout, so bind's assignment requires the view under R.id.cvBorder to be a
   * FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout cvBorder;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView tvCode;

  @NonNull
  public final USparkTextView tvDetail;

  @NonNull
  public final USparkTextView tvName;

  public ViewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStudent, @NonNull FrameLayout cvBorder, @NonNull CardView cvImage,
      @NonNull ImageView ivProfile, @NonNull USparkTextView tvCode,
      @NonNull USparkTextView tvDetail, @NonNull USparkTextView tvName) {
    this.rootView = rootView;
    this.clStudent = clStudent;
    this.cvBorder = cvBorder;
    this.cvImage = cvImage;
    this.ivProfile = ivProfile;
    this.tvCode = tvCode;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clStudent is taken from the root itself rather than searched for. The cast runs before any
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException before any
      // missing child can be reported.
      ConstraintLayout clStudent = (ConstraintLayout) rootView;

      id = R.id.cvBorder;
      FrameLayout cvBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvBorder == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvCode;
      USparkTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      USparkTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside clStudent, so both constructor
      // arguments refer to the same view.
      return new ViewMemberBinding((ConstraintLayout) rootView, clStudent, cvBorder, cvImage,
          ivProfile, tvCode, tvDetail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
