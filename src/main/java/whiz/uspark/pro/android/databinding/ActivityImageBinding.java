/*
 * Holds typed references to the root ConstraintLayout, the PhotoView pvImage and the close
 * ImageView ivClose of activity_image. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind looks up each child by id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.chrisbanes.photoview.PhotoView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_image.xml}.
 */
public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PhotoView pvImage;

  @NonNull
  public final ImageView ivClose;

  public ActivityImageBinding(@NonNull ConstraintLayout root,
      @NonNull PhotoView pvImage,
      @NonNull ImageView ivClose) {
    this.root = root;
    this.pvImage = pvImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the parent can still supply layout params. The root is
    // attached below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing, so the error message names that view.
    missingId: {
      id = R.id.pvImage;
      PhotoView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityImageBinding((ConstraintLayout) rootView, pvImage, ivClose);
    }
    // getResourceName gives the full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
