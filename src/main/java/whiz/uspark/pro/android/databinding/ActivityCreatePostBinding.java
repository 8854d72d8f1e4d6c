/*
 * Binds the activity_create_post layout to a holder with the root and one required create-post
 * view. Both inflate overloads funnel into bind, which finds the child by id and fails with a
 * NullPointerException naming the id when it is missing.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.collaboration.detail.create_post.CreatePostActivityView;
import whiz.uspark.pro.android.R;

public final class ActivityCreatePostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CreatePostActivityView vCreatePost;

  public ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreatePostActivityView vCreatePost) {
    this.rootView = rootView;
    this.vCreatePost = vCreatePost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view layout params from parent without adding it;
    // attaching is the explicit addView step.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // A null result breaks out of the labelled block to the throw, so the return below runs only
      // when the view exists.
      id = R.id.vCreatePost;
      CreatePostActivityView vCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (vCreatePost == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, vCreatePost);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
