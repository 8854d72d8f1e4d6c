/*
 * Binds a layout made of one RadioGroup. bind casts the root and stores it as both rootView and
 * rgDayFilter, so code that works with the group's buttons uses the same object that getRoot
 * returns.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;

public final class ViewScheduleDayFilterStripBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgDayFilter;

  public ViewScheduleDayFilterStripBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup rgDayFilter) {
    this.rootView = rootView;
    this.rgDayFilter = rgDayFilter;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleDayFilterStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleDayFilterStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done just below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_schedule_day_filter_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleDayFilterStripBinding bind(@NonNull View rootView) {
    // Explicit check, because the non-null annotation does not prevent a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RadioGroup; any other view type throws ClassCastException here.
    RadioGroup radioGroup = (RadioGroup) rootView;

    return new ViewScheduleDayFilterStripBinding((RadioGroup) rootView, radioGroup);
  }
}
