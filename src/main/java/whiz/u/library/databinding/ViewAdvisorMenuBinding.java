/*
 * Binds a menu layout whose root LinearLayout is also exposed as llAdvisorProfile, so both fields
 * refer to one view. bind does no ID lookups and only checks that the root is non-null and a
 * LinearLayout.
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

public final class ViewAdvisorMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvisorProfile;

  public ViewAdvisorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvisorProfile) {
    this.rootView = rootView;
    this.llAdvisorProfile = llAdvisorProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching so the layout's own root is returned; attachment happens
    // below if asked.
    View root = inflater.inflate(R.layout.view_advisor_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisorMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The profile field is the root cast again, so it aliases rootView rather than being a
    // separate child.
    LinearLayout llAdvisorProfile = (LinearLayout) rootView;

    return new ViewAdvisorMenuBinding((LinearLayout) rootView, llAdvisorProfile);
  }
}
