/*
 * Binds the view_event_small_item layout to typed fields for its eight required children: two
 * CardViews, a background ImageView, a TodayFixRatioImageView cover, three USparkTextView fields
 * and a plain View. inflate builds the tree and calls bind. bind finds each child by ID in order
 * and passes them, with the ConstraintLayout root, to the constructor. bind can also be called
 * alone on a view that was inflated elsewhere.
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
import whiz.u.library.widget.general.TodayFixRatioImageView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventSmallItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final TodayFixRatioImageView ivCover;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final USparkTextView tvVenue;

  /**
   * Typed as plain View, so the lookup below accepts any view class carrying this ID.
   */
  @NonNull
  public final View vGradient;

  /**
   * Assigns references only; it neither checks for null nor changes the views.
   */
  public ViewEventSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBackground, @NonNull CardView cvImage, @NonNull ImageView ivCardBackground,
      @NonNull TodayFixRatioImageView ivCover, @NonNull USparkTextView tvName,
      @NonNull USparkTextView tvTime, @NonNull USparkTextView tvVenue, @NonNull View vGradient) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.cvImage = cvImage;
    this.ivCardBackground = ivCardBackground;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVenue = tvVenue;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; the parent, if any, only
    // lends LayoutParams.
    View root = inflater.inflate(R.layout.view_event_small_item, parent, false);
    // With attachToParent true, a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventSmallItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If the layout lacked tvTime, the lookups from cvBackground through tvName succeed, id
    // becomes R.id.tvTime, and the null check breaks here. The thrown message then names tvTime's
    // resource entry instead of a partial binding being returned.
    missingId: {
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

      id = R.id.ivCardBackground;
      ImageView ivCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.ivCover;
      TodayFixRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vGradient;
      // findChildViewById searches the root's descendants, so vGradient may sit at any depth, not
      // only as a direct child.
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or ClassCastException is thrown after
      // all lookups have passed.
      return new ViewEventSmallItemBinding((ConstraintLayout) rootView, cvBackground, cvImage,
          ivCardBackground, ivCover, tvName, tvTime, tvVenue, vGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
