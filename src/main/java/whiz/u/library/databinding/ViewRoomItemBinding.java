/*
 * Binds the room row layout R.layout.view_room_item: inflate produces the root and hands it to
 * bind, which finds ivArrow and tvRoomName by id and throws, naming the first one absent, so a
 * returned binding always holds both views.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRoomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final USparkTextView tvRoomName;

  public ViewRoomItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull USparkTextView tvRoomName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned; when attachToParent is true it is
    // added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomItemBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      USparkTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type fails with ClassCastException here.
      return new ViewRoomItemBinding((ConstraintLayout) rootView, ivArrow, tvRoomName);
    }
    // For example, a row layout without tvRoomName produces a message ending in id/tvRoomName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
