/*
 * Exposes the views of the activity_pin_code layout, the root ConstraintLayout and its vPassCode
 * child, as typed final fields. Both inflate overloads build the tree and pass it to bind. Bind
 * looks the child up once and either returns a complete binding or throws, so it never returns a
 * binding with a null child.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.pass_code.PinCodeActivityView;
import whiz.uspark.pro.android.R;

public final class ActivityPinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PinCodeActivityView vPassCode;

  public ActivityPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinCodeActivityView vPassCode) {
    this.rootView = rootView;
    this.vPassCode = vPassCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root can take layout params from it
    // without being added yet; the adding step below runs only when asked.
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vPassCode;
      PinCodeActivityView vPassCode = ViewBindings.findChildViewById(rootView, id);
      if (vPassCode == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityPinCodeBinding((ConstraintLayout) rootView, vPassCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
