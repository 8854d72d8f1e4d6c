/*
 * Wraps view_registration_log_header, whose root is itself a single USparkTextView. As a result,
 * rootView and tvTitle hold the same object. bind does no id lookup and instead casts the root
 * directly.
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

public final class ViewRegistrationLogHeaderBinding implements ViewBinding {
  @NonNull
  public final USparkTextView rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewRegistrationLogHeaderBinding(@NonNull USparkTextView rootView,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public USparkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationLogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationLogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_log_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationLogHeaderBinding bind(@NonNull View rootView) {
    // This explicit check exists because the parameter's @NonNull annotation is not enforced at
    // runtime; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the title is the root. The cast throws ClassCastException
    // if the layout's root is any other view type.
    USparkTextView tvTitle = (USparkTextView) rootView;

    return new ViewRegistrationLogHeaderBinding((USparkTextView) rootView, tvTitle);
  }
}
