/*
 * Holds typed references to the 11 child views of the event item layout plus its ConstraintLayout
 * root. inflate inflates R.layout.view_event_item and passes the result to bind. bind looks up
 * each id in a fixed order, then either builds the binding through the constructor or throws,
 * naming the first id it could not find.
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

public final class ViewEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvImage;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but bind looks them up and requires them
   * like any other view. Removing guideline4 or guideline7 from the layout therefore makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final USparkTextView tvVenue;

  /**
   * Only assigns the references. Nothing here checks for null, so hand-built instances must supply
   * real views.
   */
  public ViewEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvBackground,
      @NonNull CardView cvImage, @NonNull Guideline guideline4, @NonNull Guideline guideline7,
      @NonNull ImageView ivCardBackground, @NonNull ImageView ivConfig, @NonNull ImageView ivCover,
      @NonNull USparkTextView tvName, @NonNull USparkTextView tvTime,
      @NonNull USparkTextView tvVenue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvBackground = cvBackground;
    this.cvImage = cvImage;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.ivCardBackground = ivCardBackground;
    this.ivConfig = ivConfig;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root, not parent, while still taking layout
    // params from a non-null parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_event_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can read the id that was being looked up when the
    // chain broke off.
    int id;
    // Each null result breaks out at once, so later ids are never looked up. For example, a
    // missing cvImage stops the chain before guideline4 and reports cvImage alone.
    missingId: {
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
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivCardBackground;
      ImageView ivCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.ivConfig;
      ImageView ivConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivConfig == null) {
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

      id = R.id.tvTime;
      USparkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      USparkTextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      // Only reached when all 11 lookups returned views. The cast requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ViewEventItemBinding((ConstraintLayout) rootView, clContent, cvBackground, cvImage,
          guideline4, guideline7, ivCardBackground, ivConfig, ivCover, tvName, tvTime, tvVenue);
    }
    // Converts the failing id to its resource name for the message. The exception replaces any
    // return, so no partly filled item binding is produced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
