/*
 * Binds a layout whose root is a LinearLayout and exposes that same root under a second field
 * name. No child is looked up by ID, so bind never fails for a missing view. It only fails if the
 * root is null or not a LinearLayout.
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

public final class ViewAdvisorContactBlockGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvisorContactBlockGroup;

  public ViewAdvisorContactBlockGroupBinding(@NonNull LinearLayout rootView,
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
  public static ViewAdvisorContactBlockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisorContactBlockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this layout's root is returned; it is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.view_advisor_contact_block_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisorContactBlockGroupBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a message naming the argument, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The group field is the root view itself, not a child, so both fields point to the same
    // LinearLayout.
    LinearLayout llAdvisorContactBlockGroup = (LinearLayout) rootView;

    return new ViewAdvisorContactBlockGroupBinding((LinearLayout) rootView,
        llAdvisorContactBlockGroup);
  }
}
