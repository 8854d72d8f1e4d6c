/*
 * Gives typed access to a layout whose ConstraintLayout root holds one LinearLayout. inflate
 * builds the layout and passes the root to bind, which finds that single child by id and throws if
 * it is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewBottomNavitionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNavigation;

  public ViewBottomNavitionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavigation) {
    this.rootView = rootView;
    this.llNavigation = llNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavitionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavitionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and a given parent only shapes the root's layout params. When
    // attachToParent is true, addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_navition_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavitionBarBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, a break here always means llNavigation is missing, and the message
    // below names it.
    missingId: {
      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      return new ViewBottomNavitionBarBinding((ConstraintLayout) rootView, llNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
