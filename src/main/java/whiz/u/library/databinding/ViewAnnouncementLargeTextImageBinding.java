/*
 * Wraps the large text-and-image announcement layout. Its root RelativeLayout also serves as
 * rlContent, and six more children are found by ID. The inflate overloads create the tree and hand
 * it to bind. bind looks up each child in a fixed order and builds the holder only if all of them
 * are present; otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAnnouncementLargeTextImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final ImageView ivAnnouncementLargeTextImageView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentBackground;

  @NonNull
  public final USparkTextView tvAnnouncementLargeTextImageAuthor;

  @NonNull
  public final USparkTextView tvAnnouncementLargeTextImageDate;

  @NonNull
  public final USparkTextView tvLargeAnnouncementTextImageTitle;

  /**
   * Takes the views without checking them; bind makes sure none is null before calling.
   */
  public ViewAnnouncementLargeTextImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDescription, @NonNull ImageView ivAnnouncementLargeTextImageView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlContentBackground,
      @NonNull USparkTextView tvAnnouncementLargeTextImageAuthor,
      @NonNull USparkTextView tvAnnouncementLargeTextImageDate,
      @NonNull USparkTextView tvLargeAnnouncementTextImageTitle) {
    this.rootView = rootView;
    this.cvDescription = cvDescription;
    this.ivAnnouncementLargeTextImageView = ivAnnouncementLargeTextImageView;
    this.rlContent = rlContent;
    this.rlContentBackground = rlContentBackground;
    this.tvAnnouncementLargeTextImageAuthor = tvAnnouncementLargeTextImageAuthor;
    this.tvAnnouncementLargeTextImageDate = tvAnnouncementLargeTextImageDate;
    this.tvLargeAnnouncementTextImageTitle = tvLargeAnnouncementTextImageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementLargeTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewAnnouncementLargeTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so layout params come from parent while
    // attachment stays with the addView below.
    View root = inflater.inflate(R.layout.view_announcement_large_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementLargeTextImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the view that was not
    // found. For example, if the author view exists but the date view does not, id equals
    // R.id.tvAnnouncementLargeTextImageDate when the block is left.
    missingId: {
      id = R.id.cvDescription;
      CardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.ivAnnouncementLargeTextImageView;
      ImageView ivAnnouncementLargeTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementLargeTextImageView == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. A root that is not a RelativeLayout fails
      // with ClassCastException, not with the absent-ID error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlContentBackground;
      RelativeLayout rlContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlContentBackground == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementLargeTextImageAuthor;
      USparkTextView tvAnnouncementLargeTextImageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLargeTextImageAuthor == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementLargeTextImageDate;
      USparkTextView tvAnnouncementLargeTextImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLargeTextImageDate == null) {
        break missingId;
      }

      id = R.id.tvLargeAnnouncementTextImageTitle;
      USparkTextView tvLargeAnnouncementTextImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAnnouncementTextImageTitle == null) {
        break missingId;
      }

      return new ViewAnnouncementLargeTextImageBinding((RelativeLayout) rootView, cvDescription,
          ivAnnouncementLargeTextImageView, rlContent, rlContentBackground,
          tvAnnouncementLargeTextImageAuthor, tvAnnouncementLargeTextImageDate,
          tvLargeAnnouncementTextImageTitle);
    }
    // The exception message carries the resource name from getResourceName, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
