/*
 * Wraps the view tree from R.layout.view_profile_minor_title, whose root is itself a single
 * USparkTextView with no children. bind does no id lookup: it casts the root and stores it in both
 * fields.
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

public final class ViewProfileMinorTitleBinding implements ViewBinding {
  @NonNull
  public final USparkTextView rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewProfileMinorTitleBinding(@NonNull USparkTextView rootView,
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
  public static ViewProfileMinorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileMinorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_minor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileMinorTitleBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, which look children up by id, this one checks the root
    // itself, since it is the only view there is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object, so changing one changes the other; a root that is
    // not a USparkTextView throws ClassCastException here.
    USparkTextView tvTitle = (USparkTextView) rootView;

    return new ViewProfileMinorTitleBinding((USparkTextView) rootView, tvTitle);
  }
}
