/*
 * Exposes the dialog_class_post_interaction_view layout as typed fields: a RecyclerView and two
 * USparkTextView children inside a ConstraintLayout root. The inflate overloads create the tree
 * and pass it to bind. bind resolves rvMemberLikedOrSeen, tvClose and tvTitle in that order. It
 * either constructs the binding or throws a NullPointerException naming the first ID it did not
 * find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogClassPostInteractionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds the list view. Its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvMemberLikedOrSeen;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogClassPostInteractionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMemberLikedOrSeen, @NonNull USparkTextView tvClose,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.rvMemberLikedOrSeen = rvMemberLikedOrSeen;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassPostInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassPostInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching stays under the flag check below. With a null parent,
    // the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.dialog_class_post_interaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassPostInteractionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path, with id holding the ID just tried. Because of
    // this, the lookup order decides which missing view gets reported.
    missingId: {
      id = R.id.rvMemberLikedOrSeen;
      RecyclerView rvMemberLikedOrSeen = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberLikedOrSeen == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new DialogClassPostInteractionViewBinding((ConstraintLayout) rootView,
          rvMemberLikedOrSeen, tvClose, tvTitle);
    }
    // Example: a layout with rvMemberLikedOrSeen but without tvClose fails on the second lookup.
    // The message then carries tvClose's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
