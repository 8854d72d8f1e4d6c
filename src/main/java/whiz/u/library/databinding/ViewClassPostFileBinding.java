/*
 * Binds the view_class_post_file layout, which holds an ImageView and two USparkTextViews. Both
 * inflate overloads lead into bind. bind finds ivFile, tvFileName and tvFileType in that order and
 * builds the binding only after all three are present. Otherwise it throws with the resource name
 * of the first one missing.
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

public final class ViewClassPostFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final USparkTextView tvFileName;

  @NonNull
  public final USparkTextView tvFileType;

  /**
   * Assigns the views as given. Only bind checks them for null.
   */
  public ViewClassPostFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFile,
      @NonNull USparkTextView tvFileName, @NonNull USparkTextView tvFileType) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvFileType = tvFileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassPostFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs. The parent, if
    // there is one, only shapes the layout params.
    View root = inflater.inflate(R.layout.view_class_post_file, parent, false);
    // With attachToParent set to true a null parent cannot take the view, so callers must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassPostFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if tvFileName is missing, ivFile has already been found, id is R.id.tvFileName at
    // the break, and the message names that resource.
    missingId: {
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      USparkTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      USparkTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout.
      return new ViewClassPostFileBinding((ConstraintLayout) rootView, ivFile, tvFileName,
          tvFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
