/*
 * Binds the slot layout's two text views to fields and exposes the root ConstraintLayout as both
 * rootView and clBackground. The inflate methods inflate the layout detached, optionally add it to
 * a parent, and then hand the root to bind. bind resolves tvSlotName and then tvSlotTime, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegistrationSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final USparkTextView tvSlotName;

  @NonNull
  public final USparkTextView tvSlotTime;

  public ViewRegistrationSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull USparkTextView tvSlotName,
      @NonNull USparkTextView tvSlotTime) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.tvSlotName = tvSlotName;
    this.tvSlotTime = tvSlotTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, called with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationSlotBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views can be missing; clBackground needs no lookup, so it never triggers
    // the error path.
    missingId: {
      // The root layout itself serves as the background container
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.tvSlotName;
      USparkTextView tvSlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotName == null) {
        break missingId;
      }

      id = R.id.tvSlotTime;
      USparkTextView tvSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTime == null) {
        break missingId;
      }

      // rootView and clBackground are the same object, so a change made through either field
      // affects the one view.
      return new ViewRegistrationSlotBinding((ConstraintLayout) rootView, clBackground, tvSlotName,
          tvSlotTime);
    }
    // id holds tvSlotName or tvSlotTime, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
