/*
 * Wraps a layout of two card views, two icons and four text views under a ConstraintLayout root,
 * each exposed as a final field. inflate turns the layout resource into a view tree and passes it
 * to bind, which checks all eight children in a fixed order and stops at the first one missing.
 * getRoot hands back the top-level ConstraintLayout for adding to the screen.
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

public final class ViewMenuStudentInformationWithVirtualCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvVirtualId;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final ImageView ivVirtualIdIcon;

  @NonNull
  public final USparkTextView tvFirstName;

  @NonNull
  public final USparkTextView tvLastName;

  @NonNull
  public final USparkTextView tvProfile;

  @NonNull
  public final USparkTextView tvVirtualCard;

  public ViewMenuStudentInformationWithVirtualCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProfile, @NonNull CardView cvVirtualId, @NonNull ImageView ivProfileIcon,
      @NonNull ImageView ivVirtualIdIcon, @NonNull USparkTextView tvFirstName,
      @NonNull USparkTextView tvLastName, @NonNull USparkTextView tvProfile,
      @NonNull USparkTextView tvVirtualCard) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.cvVirtualId = cvVirtualId;
    this.ivProfileIcon = ivProfileIcon;
    this.ivVirtualIdIcon = ivVirtualIdIcon;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvProfile = tvProfile;
    this.tvVirtualCard = tvVirtualCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, LayoutInflater builds no layout params for the root, so layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ViewMenuStudentInformationWithVirtualCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuStudentInformationWithVirtualCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matching the parent
    // type, while attachment stays under the flag checked below.
    View root = inflater.inflate(R.layout.view_menu_student_information_with_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuStudentInformationWithVirtualCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because lookups
    // stop at the first null, if both tvFirstName and tvLastName are absent the message names only
    // tvFirstName.
    missingId: {
      id = R.id.cvProfile;
      // Assigning the result to a CardView local checks its type. A child with this id but another
      // class fails with ClassCastException, not the missing-view error.
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvVirtualId;
      CardView cvVirtualId = ViewBindings.findChildViewById(rootView, id);
      if (cvVirtualId == null) {
        break missingId;
      }

      id = R.id.ivProfileIcon;
      ImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.ivVirtualIdIcon;
      ImageView ivVirtualIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualIdIcon == null) {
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

      id = R.id.tvProfile;
      USparkTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvVirtualCard;
      USparkTextView tvVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCard == null) {
        break missingId;
      }

      // The root is cast only now, after all eight lookups have passed, so a wrong root type
      // surfaces here.
      return new ViewMenuStudentInformationWithVirtualCardBinding((ConstraintLayout) rootView,
          cvProfile, cvVirtualId, ivProfileIcon, ivVirtualIdIcon, tvFirstName, tvLastName,
          tvProfile, tvVirtualCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
