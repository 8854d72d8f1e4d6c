/*
 * Wraps the divider_menu layout, whose ConstraintLayout root has no bound children, so the binding
 * holds only the root.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;

public final class DividerMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DividerMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; an attach request with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.divider_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerMenuBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation. A non-null
    // root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerMenuBinding((ConstraintLayout) rootView);
  }
}
