/*
 * inflate creates the layout, and bind finds each required child by id. If a child is absent, bind
 * throws a NullPointerException that names it, so a layout without a view fails at once instead of
 * leaving a null field. The two-argument inflate always inflates unattached, then adds the root to
 * parent itself when attachToParent is true. bind casts the root to ConstraintLayout, so the
 * layout's root must be one.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whiz.u.library.R;
import whiz.u.library.widget.collaboration.detail.post.ClassPostProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_class_post_comment; bind fails rather than leave any of them null.
 */
public final class ViewClassPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClassPostProfileHeaderView vAuthor;

  @NonNull
  public final USparkTextView tvComment;

  public ViewClassPostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ClassPostProfileHeaderView vAuthor, @NonNull USparkTextView tvComment) {
    this.rootView = rootView;
    this.vAuthor = vAuthor;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than parent, and bind
    // needs that view as its root.
    View root = inflater.inflate(R.layout.view_class_post_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null even though it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block, and each break jumps to the throw below with id holding the view
    // that was not found.
    missingId: {
      id = R.id.vAuthor;
      ClassPostProfileHeaderView vAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vAuthor == null) {
        break missingId;
      }

      id = R.id.tvComment;
      USparkTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new ViewClassPostCommentBinding((ConstraintLayout) rootView, vAuthor, tvComment);
    }
    // getResourceName turns the id into its full name, so a missing tvComment gives a message
    // ending in id/tvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
