/*
 * Binds one file entry, view_create_post_file, to typed fields. inflate builds the tree, and bind
 * resolves five children beneath the root: constraintLayout2, ivDelete, ivFile, tvFileName and
 * tvSize. The constructor then keeps a final reference to each. A missing child aborts with an
 * exception naming its id. The root is cast to ConstraintLayout, so the layout must use that type
 * at its top.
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

public final class ViewCreatePostFileBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; the other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final USparkTextView tvFileName;

  @NonNull
  public final USparkTextView tvSize;

  public ViewCreatePostFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFile, @NonNull USparkTextView tvFileName,
      @NonNull USparkTextView tvSize) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreatePostFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreatePostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params suited to parent, while the
    // addView below alone decides whether the view is attached.
    View root = inflater.inflate(R.layout.view_create_post_file, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreatePostFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // constraintLayout2 is looked up among the root's descendants, not taken from the root
      // itself, so it is a separate view from rootView.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.tvSize;
      USparkTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is any other type. This is
      // checked only after the five lookups pass.
      return new ViewCreatePostFileBinding((ConstraintLayout) rootView, constraintLayout2, ivDelete,
          ivFile, tvFileName, tvSize);
    }
    // Converts the failing int id into its "package:id/name" resource name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
