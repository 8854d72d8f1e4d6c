/*
 * Binds a layout made of a single LinearLayout. bind casts the root and stores it as both rootView
 * and llScheduleRow, so the two fields are the same object and no child lookup takes place.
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

public final class ViewScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScheduleRow;

  public ViewScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llScheduleRow) {
    this.rootView = rootView;
    this.llScheduleRow = llScheduleRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens separately, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleBinding bind(@NonNull View rootView) {
    // Run-time guard, since the non-null annotation is not enforced on callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    return new ViewScheduleBinding((LinearLayout) rootView, layout);
  }
}
