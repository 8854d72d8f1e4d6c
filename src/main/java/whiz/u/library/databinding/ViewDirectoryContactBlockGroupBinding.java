/*
 * Binds the view_directory_contact_block_group layout, whose root is itself the one LinearLayout
 * it exposes, so no child lookup can fail; bind only checks for null and casts.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;

public final class ViewDirectoryContactBlockGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is this LinearLayout.
   */
  @NonNull
  public final LinearLayout llAdvisorContactBlockGroup;

  public ViewDirectoryContactBlockGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvisorContactBlockGroup) {
    this.rootView = rootView;
    this.llAdvisorContactBlockGroup = llAdvisorContactBlockGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDirectoryContactBlockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDirectoryContactBlockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attaching happens through addView below, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_directory_contact_block_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDirectoryContactBlockGroupBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, a null root is the only failure this bind reports by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llAdvisorContactBlockGroup = (LinearLayout) rootView;
    return new ViewDirectoryContactBlockGroupBinding((LinearLayout) rootView,
        llAdvisorContactBlockGroup);
  }
}
