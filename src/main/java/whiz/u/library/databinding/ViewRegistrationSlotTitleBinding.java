/*
 * Wraps a layout whose root is a single USparkTextView, so rootView and tvTitle refer to the same
 * view. Inflation follows the usual detached-then-optionally-attached path, but bind does no child
 * lookups: it only checks for null and casts.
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

public final class ViewRegistrationSlotTitleBinding implements ViewBinding {
  @NonNull
  public final USparkTextView rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewRegistrationSlotTitleBinding(@NonNull USparkTextView rootView,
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
  public static ViewRegistrationSlotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationSlotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_slot_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationSlotTitleBinding bind(@NonNull View rootView) {
    // A null view fails at once with the message rootView; there is no missing-ID case, because no
    // child is searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means that a layout whose root is any other view type throws
    // ClassCastException here.
    USparkTextView tvTitle = (USparkTextView) rootView;

    // The same object is passed twice, so a change made through tvTitle is a change to getRoot().
    return new ViewRegistrationSlotTitleBinding((USparkTextView) rootView, tvTitle);
  }
}
