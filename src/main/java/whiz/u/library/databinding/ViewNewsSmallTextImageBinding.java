/*
 * Wraps the small news entry layout that pairs text with an image in typed fields: a background
 * card, an image card holding an ImageView, and title, author and date text views. The inflate
 * overloads create the view tree and hand it to bind. bind searches the root's descendants for six
 * ids in a fixed order and builds the binding only when all are present. Otherwise it stops at the
 * first absent id and throws an exception carrying that id's resource name. The root must be a
 * ConstraintLayout, checked by a cast as the last step.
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

public final class ViewNewsSmallTextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivNewsSmallTextImageView;

  @NonNull
  public final USparkTextView tvNewsSmallTextImageAuthor;

  @NonNull
  public final USparkTextView tvNewsSmallTextImageDate;

  @NonNull
  public final USparkTextView tvNewsSmallTextImageTitle;

  public ViewNewsSmallTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBackground, @NonNull CardView cvImage,
      @NonNull ImageView ivNewsSmallTextImageView,
      @NonNull USparkTextView tvNewsSmallTextImageAuthor,
      @NonNull USparkTextView tvNewsSmallTextImageDate,
      @NonNull USparkTextView tvNewsSmallTextImageTitle) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.cvImage = cvImage;
    this.ivNewsSmallTextImageView = ivNewsSmallTextImageView;
    this.tvNewsSmallTextImageAuthor = tvNewsSmallTextImageAuthor;
    this.tvNewsSmallTextImageDate = tvNewsSmallTextImageDate;
    this.tvNewsSmallTextImageTitle = tvNewsSmallTextImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsSmallTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsSmallTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies LayoutParams here, and it must be
    // non-null whenever attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.view_news_small_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsSmallTextImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so the labeled break leaves the failing id in
      // place for the message below.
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

      id = R.id.ivNewsSmallTextImageView;
      // findChildViewById's return type is inferred from this assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view exception.
      ImageView ivNewsSmallTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSmallTextImageView == null) {
        break missingId;
      }

      id = R.id.tvNewsSmallTextImageAuthor;
      USparkTextView tvNewsSmallTextImageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallTextImageAuthor == null) {
        break missingId;
      }

      id = R.id.tvNewsSmallTextImageDate;
      USparkTextView tvNewsSmallTextImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallTextImageDate == null) {
        break missingId;
      }

      id = R.id.tvNewsSmallTextImageTitle;
      USparkTextView tvNewsSmallTextImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallTextImageTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ViewNewsSmallTextImageBinding((ConstraintLayout) rootView, cvBackground, cvImage,
          ivNewsSmallTextImageView, tvNewsSmallTextImageAuthor, tvNewsSmallTextImageDate,
          tvNewsSmallTextImageTitle);
    }
    // Example: if cvImage is missing, the block breaks after the second lookup with id equal to
    // R.id.cvImage, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
