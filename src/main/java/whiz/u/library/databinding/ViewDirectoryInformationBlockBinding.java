/*
 * Binds the view_directory_information_block layout: a ConstraintLayout root with a CardView, an
 * ImageView and a text view. inflate, or a direct call on an existing tree, goes through bind,
 * which checks the three children in field order and stops at the first missing one with a
 * NullPointerException that names its ID.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewDirectoryInformationBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvAdvisorFullName;

  /**
   * The constructor does no checks of its own; bind is where each view is proven to exist.
   */
  public ViewDirectoryInformationBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIcon, @NonNull ImageView ivIcon,
      @NonNull USparkTextView tvAdvisorFullName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.tvAdvisorFullName = tvAdvisorFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDirectoryInformationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDirectoryInformationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.view_directory_information_block, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDirectoryInformationBlockBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: if cvIcon is found and ivIcon is not, the break leaves id as
    // R.id.ivIcon and tvAdvisorFullName is never looked up.
    missingId: {
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAdvisorFullName;
      USparkTextView tvAdvisorFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisorFullName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ViewDirectoryInformationBlockBinding((ConstraintLayout) rootView, cvIcon, ivIcon,
          tvAdvisorFullName);
    }
    // Reached only after a break; getResourceName gives the readable package:id/entry form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
