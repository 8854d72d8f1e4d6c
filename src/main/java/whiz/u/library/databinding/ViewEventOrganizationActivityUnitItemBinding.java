/*
 * Binds the view_event_organization_activity_unit_item layout, giving typed access to its two
 * containers, two cards, three guidelines, three images and a name label. inflate creates the view
 * tree and passes its root to bind, which resolves ten descendants by id in a fixed order and
 * stops at the first one missing. The root itself serves twice, as rootView and as clBackground,
 * so both fields refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventOrganizationActivityUnitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final USparkTextView tvName;

  public ViewEventOrganizationActivityUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvBackground, @NonNull CardView cvImage, @NonNull Guideline guideline4,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCardBackground, @NonNull ImageView ivCover,
      @NonNull USparkTextView tvName) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clContent = clContent;
    this.cvBackground = cvBackground;
    this.cvImage = cvImage;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivArrow = ivArrow;
    this.ivCardBackground = ivCardBackground;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrganizationActivityUnitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrganizationActivityUnitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it. addView below then attaches it, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_organization_activity_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrganizationActivityUnitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to ConstraintLayout before any lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // Each step stores the id before the lookup, so when a break leaves the block the error path
      // reports exactly the id that failed. With both cvImage and tvName missing, only cvImage is
      // named, because the checks run top to bottom.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvBackground;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Guidelines are looked up like any other child, so a layout without one of them fails
      // binding even though a guideline draws nothing.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCardBackground;
      ImageView ivCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewEventOrganizationActivityUnitItemBinding((ConstraintLayout) rootView,
          clBackground, clContent, cvBackground, cvImage, guideline4, guideline7, guideline8, ivArrow,
          ivCardBackground, ivCover, tvName);
    }
    // Reached only by a break. id is the last id assigned, and the NullPointerException message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
