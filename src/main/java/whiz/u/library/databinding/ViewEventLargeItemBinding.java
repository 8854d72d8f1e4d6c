/*
 * Holds typed references to the 10 child views of the large event item layout plus its
 * ConstraintLayout root. Compared with the item binding above, it has vGradient but lacks
 * guideline7 and ivConfig. inflate inflates R.layout.view_event_large_item and hands it to bind.
 * bind requires every id to be present and throws on the first one it cannot find.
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

public final class ViewEventLargeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final USparkTextView tvVenue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vGradient;

  /**
   * Assigns the references with no null checks. bind is the path that guarantees each one was
   * found.
   */
  public ViewEventLargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvBackground,
      @NonNull CardView cvImage, @NonNull Guideline guideline4,
      @NonNull ImageView ivCardBackground, @NonNull ImageView ivCover,
      @NonNull USparkTextView tvName, @NonNull USparkTextView tvTime,
      @NonNull USparkTextView tvVenue, @NonNull View vGradient) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvBackground = cvBackground;
    this.cvImage = cvImage;
    this.guideline4 = guideline4;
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
  public static ViewEventLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the large item root itself. A
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.view_event_large_item, parent, false);
    // Calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventLargeItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it names the view that was missing.
    int id;
    // Lookups stop at the first null in the listed order. If vGradient were the only absent view,
    // all nine lookups before it would succeed and the message would name vGradient.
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
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // Runs only after all 10 lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ViewEventLargeItemBinding((ConstraintLayout) rootView, clContent, cvBackground,
          cvImage, guideline4, ivCardBackground, ivCover, tvName, tvTime, tvVenue, vGradient);
    }
    // Builds a readable resource name from the failing id for the message. Throwing here means no
    // partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
