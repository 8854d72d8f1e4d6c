/*
 * Binds the view_class_post layout: three LinearLayouts, a ConstraintLayout, a more icon, four
 * text views, a ClassPostProfileHeaderView and a nested interaction section. bind resolves each
 * child in a fixed order. The interaction section is found as a plain View and handed to
 * ViewPostInteractionBinding.bind, so this binding holds a sub-binding rather than a view for it.
 * A child missing at this level ends in an exception that names its ID, and a successful return
 * has all twelve fields set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.collaboration.detail.post.ClassPostProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLikeRead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final LinearLayout llPostFile;

  @NonNull
  public final LinearLayout llPostImage;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final USparkTextView tvLikeCommentCount;

  @NonNull
  public final USparkTextView tvPostText;

  @NonNull
  public final USparkTextView tvReadCount;

  @NonNull
  public final ClassPostProfileHeaderView vAuthor;

  /**
   * This is a binding for the nested layout rather than a View, so its children are reached
   * through it, and its container view through getRoot.
   */
  @NonNull
  public final ViewPostInteractionBinding vPostInteraction;

  /**
   * Takes the nested interaction section as an already built binding. Only bind checks the
   * arguments for null.
   */
  public ViewClassPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLikeRead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llLikeComment, @NonNull LinearLayout llPostFile,
      @NonNull LinearLayout llPostImage, @NonNull TextView textView7,
      @NonNull USparkTextView tvLikeCommentCount, @NonNull USparkTextView tvPostText,
      @NonNull USparkTextView tvReadCount, @NonNull ClassPostProfileHeaderView vAuthor,
      @NonNull ViewPostInteractionBinding vPostInteraction) {
    this.rootView = rootView;
    this.clLikeRead = clLikeRead;
    this.ivMore = ivMore;
    this.llLikeComment = llLikeComment;
    this.llPostFile = llPostFile;
    this.llPostImage = llPostImage;
    this.textView7 = textView7;
    this.tvLikeCommentCount = tvLikeCommentCount;
    this.tvPostText = tvPostText;
    this.tvReadCount = tvReadCount;
    this.vAuthor = vAuthor;
    this.vPostInteraction = vPostInteraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind casts. Any attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.view_class_post, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassPostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. The
    // interaction container is the last ID checked in this block.
    missingId: {
      id = R.id.clLikeRead;
      ConstraintLayout clLikeRead = ViewBindings.findChildViewById(rootView, id);
      if (clLikeRead == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llLikeComment;
      LinearLayout llLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (llLikeComment == null) {
        break missingId;
      }

      id = R.id.llPostFile;
      LinearLayout llPostFile = ViewBindings.findChildViewById(rootView, id);
      if (llPostFile == null) {
        break missingId;
      }

      id = R.id.llPostImage;
      LinearLayout llPostImage = ViewBindings.findChildViewById(rootView, id);
      if (llPostImage == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvLikeCommentCount;
      USparkTextView tvLikeCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCommentCount == null) {
        break missingId;
      }

      id = R.id.tvPostText;
      USparkTextView tvPostText = ViewBindings.findChildViewById(rootView, id);
      if (tvPostText == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      USparkTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.vAuthor;
      ClassPostProfileHeaderView vAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vAuthor == null) {
        break missingId;
      }

      id = R.id.vPostInteraction;
      // Looked up as a plain View because its own children are resolved by the nested binding, not
      // here.
      View vPostInteraction = ViewBindings.findChildViewById(rootView, id);
      if (vPostInteraction == null) {
        break missingId;
      }
      // Runs only after the container is found. Anything thrown by ViewPostInteractionBinding.bind
      // propagates from here unchanged, since this call lies outside the null checks that lead to
      // the message below.
      ViewPostInteractionBinding binding_vPostInteraction = ViewPostInteractionBinding.bind(vPostInteraction);

      // Passes the sub-binding, not the view, for vPostInteraction. The root cast needs a
      // ConstraintLayout.
      return new ViewClassPostBinding((ConstraintLayout) rootView, clLikeRead, ivMore,
          llLikeComment, llPostFile, llPostImage, textView7, tvLikeCommentCount, tvPostText,
          tvReadCount, vAuthor, binding_vPostInteraction);
    }
    // Reached only through a break, when id holds the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
