/*
 * Wraps the small text-and-image announcement layout: a RelativeLayout root holding two CardViews,
 * an ImageView and three text views, each found by resource ID. inflate creates the tree and
 * passes it to bind. bind checks the six children in a fixed order and builds the holder only when
 * all are found; the first absent one ends binding with a NullPointerException naming its ID. A
 * returned binding therefore has every field non-null.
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

/**
 * Holds view references only; all fields are final and fixed at construction.
 */
public final class ViewAnnouncementSmallTextImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvBlock;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivAnnouncementSmallTextImageView;

  @NonNull
  public final USparkTextView tvAnnouncementSmallTextImageAuthor;

  @NonNull
  public final USparkTextView tvAnnouncementSmallTextImageDate;

  @NonNull
  public final USparkTextView tvAnnouncementSmallTextImageTitle;

  /**
   * Assigns the views unchecked; bind verifies each one before calling.
   */
  public ViewAnnouncementSmallTextImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBlock, @NonNull CardView cvImage,
      @NonNull ImageView ivAnnouncementSmallTextImageView,
      @NonNull USparkTextView tvAnnouncementSmallTextImageAuthor,
      @NonNull USparkTextView tvAnnouncementSmallTextImageDate,
      @NonNull USparkTextView tvAnnouncementSmallTextImageTitle) {
    this.rootView = rootView;
    this.cvBlock = cvBlock;
    this.cvImage = cvImage;
    this.ivAnnouncementSmallTextImageView = ivAnnouncementSmallTextImageView;
    this.tvAnnouncementSmallTextImageAuthor = tvAnnouncementSmallTextImageAuthor;
    this.tvAnnouncementSmallTextImageDate = tvAnnouncementSmallTextImageDate;
    this.tvAnnouncementSmallTextImageTitle = tvAnnouncementSmallTextImageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementSmallTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewAnnouncementSmallTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can derive layout params from it
    // while the explicit addView controls attachment.
    View root = inflater.inflate(R.layout.view_announcement_small_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementSmallTextImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a null result breaks out with id holding that view's
    // ID. For example, if cvBlock is found but cvImage is not, the message names R.id.cvImage.
    missingId: {
      id = R.id.cvBlock;
      CardView cvBlock = ViewBindings.findChildViewById(rootView, id);
      if (cvBlock == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivAnnouncementSmallTextImageView;
      ImageView ivAnnouncementSmallTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementSmallTextImageView == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementSmallTextImageAuthor;
      USparkTextView tvAnnouncementSmallTextImageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSmallTextImageAuthor == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementSmallTextImageDate;
      USparkTextView tvAnnouncementSmallTextImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSmallTextImageDate == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementSmallTextImageTitle;
      USparkTextView tvAnnouncementSmallTextImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSmallTextImageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, after all six children
      // were found.
      return new ViewAnnouncementSmallTextImageBinding((RelativeLayout) rootView, cvBlock, cvImage,
          ivAnnouncementSmallTextImageView, tvAnnouncementSmallTextImageAuthor,
          tvAnnouncementSmallTextImageDate, tvAnnouncementSmallTextImageTitle);
    }
    // Reached only through a break, so getResourceName receives the ID of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
