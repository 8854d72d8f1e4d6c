/*
 * Binds the view_dropdown_item layout, whose root is a single USparkTextView and the only view it
 * exposes, so bind just checks for null and casts.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewDropdownItemBinding implements ViewBinding {
  @NonNull
  public final USparkTextView rootView;

  public ViewDropdownItemBinding(@NonNull USparkTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public USparkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not through the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownItemBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so a null root is the only failure this bind reports by
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a USparkTextView.
    return new ViewDropdownItemBinding((USparkTextView) rootView);
  }
}
