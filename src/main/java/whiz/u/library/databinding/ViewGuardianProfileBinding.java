/*
 * Binds the guardian profile layout. It holds a FrameLayout, a CardView, an ImageView and three
 * text views for email, first name and last name. bind looks up six children by ID, but takes
 * cvParent from the root instead of searching, so when built by bind, the cvParent and rootView
 * fields reference the same object. inflate creates the tree from R.layout.view_guardian_profile
 * and routes it through bind.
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

public final class ViewGuardianProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed FrameLayout. bind assigns whatever sits at R.id.cvBorder, and a view of another class
   * there fails the implicit cast at assignment.
   */
  @NonNull
  public final FrameLayout cvBorder;

  @NonNull
  public final CardView cvImage;

  /**
   * When built through bind, this is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout cvParent;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView tvEmail;

  @NonNull
  public final USparkTextView tvFirstName;

  @NonNull
  public final USparkTextView tvLastName;

  public ViewGuardianProfileBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cvBorder,
      @NonNull CardView cvImage, @NonNull ConstraintLayout cvParent, @NonNull ImageView ivProfile,
      @NonNull USparkTextView tvEmail, @NonNull USparkTextView tvFirstName,
      @NonNull USparkTextView tvLastName) {
    this.rootView = rootView;
    this.cvBorder = cvBorder;
    this.cvImage = cvImage;
    this.cvParent = cvParent;
    this.ivProfile = ivProfile;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing attaches the root and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guardian_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID being searched for when the lookup failed, so the exception
    // names the first missing view in this order.
    missingId: {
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

      // The root view itself is the cvParent layout
      ConstraintLayout cvParent = (ConstraintLayout) rootView;

      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself. A lookup for the root's own ID would return null, which is why cvParent reuses the
      // root.
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      USparkTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      USparkTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      USparkTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      // rootView is cast again here, but a root that is not a ConstraintLayout has already thrown
      // ClassCastException at the cvParent cast. That happens only once cvBorder and cvImage were
      // found. If either of those is missing, a NullPointerException comes first.
      return new ViewGuardianProfileBinding((ConstraintLayout) rootView, cvBorder, cvImage, cvParent,
          ivProfile, tvEmail, tvFirstName, tvLastName);
    }
    // getResourceName converts the remembered numeric ID into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
