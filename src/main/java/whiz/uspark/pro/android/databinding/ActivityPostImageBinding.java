/*
 * Wraps the activity_post_image layout: a root ConstraintLayout holding the ivClose ImageView and
 * the pvImage PhotoView. Inflating and binding are separate steps, so bind can also wrap a tree
 * inflated elsewhere, as long as it has the same ids.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import whiz.uspark.pro.android.R;

public final class ActivityPostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView pvImage;

  public ActivityPostImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull PhotoView pvImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pvImage = pvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is not yet attached to it.
    View root = inflater.inflate(R.layout.activity_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostImageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The id variable always holds the last id looked up, so after a break it names the child
      // that was not found.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. If both children are absent, the
      // error names ivClose, not pvImage.
      id = R.id.pvImage;
      PhotoView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      return new ActivityPostImageBinding((ConstraintLayout) rootView, ivClose, pvImage);
    }
    // getResourceName gives the id's full name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
