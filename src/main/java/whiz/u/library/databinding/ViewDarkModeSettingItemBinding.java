/*
 * Binds one dark mode choice item to typed fields: an image inside a card, a title label, and a
 * check icon inside a checkbox card. The item's own root doubles as the clickable item container,
 * clItem. inflate produces the layout and calls bind. bind takes the root as clItem and then
 * resolves the five children by ID, throwing NullPointerException with the resource name of the
 * first missing one.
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

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewDarkModeSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both, so changes made
   * through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final MaterialCardView cvCheckBox;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewDarkModeSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull MaterialCardView cvCheckBox,
      @NonNull CardView cvImage, @NonNull ImageView ivCheck, @NonNull ImageView ivImage,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cvCheckBox = cvCheckBox;
    this.cvImage = cvImage;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDarkModeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDarkModeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item's root. addView below performs
    // any requested attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dark_mode_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDarkModeSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup. A root that is not a ConstraintLayout therefore
    // throws ClassCastException before a missing child could be reported.
    missingId: {
      // The root layout itself serves as clItem
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Each step stores its ID in id before searching, so a break leaves id on the first missing
      // child. Children are checked from cvCheckBox through tvTitle, and later ones are skipped
      // after a miss.
      id = R.id.cvCheckBox;
      MaterialCardView cvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckBox == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clItem.
      return new ViewDarkModeSettingItemBinding((ConstraintLayout) rootView, clItem, cvCheckBox,
          cvImage, ivCheck, ivImage, tvTitle);
    }
    // Turns the recorded ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
