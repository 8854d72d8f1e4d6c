/*
 * Binds a layout made of one RadioGroup. bind casts the root and stores it as both rootView and
 * rgContainer, so both fields and getRoot return the same object.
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

public final class ViewSegmentTabBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgContainer;

  public ViewSegmentTabBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup rgContainer) {
    this.rootView = rootView;
    this.rgContainer = rgContainer;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_segment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSegmentTabBinding bind(@NonNull View rootView) {
    // Guards against null at run time, which the annotation alone does not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioGroup.
    RadioGroup radioGroup = (RadioGroup) rootView;

    return new ViewSegmentTabBinding((RadioGroup) rootView, radioGroup);
  }
}
