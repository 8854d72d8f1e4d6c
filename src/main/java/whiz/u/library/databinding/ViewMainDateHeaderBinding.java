/*
 * Holds typed references to the root and six children of the view_main_date_header layout: two
 * cards, two images and two text views. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing tree to bind. Both paths end in bind, which checks the six
 * children in a fixed order and constructs the holder only if all are found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMainDateHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvSponsor;

  @NonNull
  public final ImageView ivProfile;

  /**
   * bind's assignment casts the found view to CircleImageView, so a view of another type under
   * R.id.ivSponsor throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final CircleImageView ivSponsor;

  @NonNull
  public final USparkTextView tvSubtitle;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewMainDateHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvProfile,
      @NonNull CardView cvSponsor, @NonNull ImageView ivProfile,
      @NonNull CircleImageView ivSponsor, @NonNull USparkTextView tvSubtitle,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.cvSponsor = cvSponsor;
    this.ivProfile = ivProfile;
    this.ivSponsor = ivSponsor;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding to
    // the parent happens separately, so the value handed to bind is the layout's own root in both
    // cases.
    View root = inflater.inflate(R.layout.view_main_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainDateHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. For example, if cvProfile is found but cvSponsor is not,
    // id still holds R.id.cvSponsor at the break, the message names cvSponsor, and ivProfile
    // through tvTitle are never searched.
    missingId: {
      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvSponsor;
      CardView cvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (cvSponsor == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSponsor;
      CircleImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      USparkTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field is satisfied.
      // The root cast assumes a ConstraintLayout root.
      return new ViewMainDateHeaderBinding((ConstraintLayout) rootView, cvProfile, cvSponsor,
          ivProfile, ivSponsor, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
