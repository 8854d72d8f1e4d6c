/*
 * Binds the view_instructor_profile layout, whose root is a ConstraintLayout, to typed fields.
 * Among them are a CircleImageView from the circleimageview library and a FacultyView from the
 * library's advisee widget package. inflate builds the tree and passes its root to bind, which
 * finds each of the ten children by id and then calls the constructor. The constructor stores the
 * views and does nothing else, so callers work with getRoot and the fields directly.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.FacultyView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewInstructorProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet it still needs its id in the layout, because bind
   * requires it like any other child.
   */
  @NonNull
  public final Barrier bInformation;

  @NonNull
  public final ConstraintLayout clProfileName;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivVirtualIdIcon;

  @NonNull
  public final LinearLayout llVirtualCard;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvPosition;

  @NonNull
  public final USparkTextView tvVirtualCard;

  @NonNull
  public final FacultyView vFaculty;

  public ViewInstructorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bInformation, @NonNull ConstraintLayout clProfileName,
      @NonNull ImageView ivFacebook, @NonNull CircleImageView ivProfile,
      @NonNull ImageView ivVirtualIdIcon, @NonNull LinearLayout llVirtualCard,
      @NonNull USparkTextView tvName, @NonNull USparkTextView tvPosition,
      @NonNull USparkTextView tvVirtualCard, @NonNull FacultyView vFaculty) {
    this.rootView = rootView;
    this.bInformation = bInformation;
    this.clProfileName = clProfileName;
    this.ivFacebook = ivFacebook;
    this.ivProfile = ivProfile;
    this.ivVirtualIdIcon = ivVirtualIdIcon;
    this.llVirtualCard = llVirtualCard;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvVirtualCard = tvVirtualCard;
    this.vFaculty = vFaculty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attachToRoot false keeps the returned view as the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.view_instructor_profile, parent, false);
    // A true attachToParent with a null parent throws from addView, so the two must be passed
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstructorProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.bInformation;
      Barrier bInformation = ViewBindings.findChildViewById(rootView, id);
      if (bInformation == null) {
        break missingId;
      }

      id = R.id.clProfileName;
      ConstraintLayout clProfileName = ViewBindings.findChildViewById(rootView, id);
      if (clProfileName == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment.
      // If the layout element with this id is another class, this line throws ClassCastException;
      // the same holds for FacultyView below.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivVirtualIdIcon;
      ImageView ivVirtualIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualIdIcon == null) {
        break missingId;
      }

      id = R.id.llVirtualCard;
      LinearLayout llVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      USparkTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvVirtualCard;
      USparkTextView tvVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCard == null) {
        break missingId;
      }

      id = R.id.vFaculty;
      FacultyView vFaculty = ViewBindings.findChildViewById(rootView, id);
      if (vFaculty == null) {
        break missingId;
      }

      return new ViewInstructorProfileBinding((ConstraintLayout) rootView, bInformation,
          clProfileName, ivFacebook, ivProfile, ivVirtualIdIcon, llVirtualCard, tvName, tvPosition,
          tvVirtualCard, vFaculty);
    }
    // Example: a layout without llVirtualCard passes the first five checks and breaks with id
    // equal to R.id.llVirtualCard, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
