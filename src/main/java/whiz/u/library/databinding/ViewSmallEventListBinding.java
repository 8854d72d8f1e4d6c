/*
 * Inflates or wraps the view_small_event_list layout and keeps typed references to its
 * ConstraintLayout root and its single RecyclerView. Both inflate overloads end in bind. bind
 * looks the RecyclerView up by id and either builds the binding or throws with the missing id, so
 * a returned instance never has an unset field.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

/**
 * <p>View Binding for the view_small_event_list layout.</p>
 */
public final class ViewSmallEventListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvSmallEvent;

  public ViewSmallEventListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvSmallEvent) {
    this.root = root;
    this.rvSmallEvent = rvSmallEvent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSmallEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params of the
    // parent's type without attaching. Attaching happens in the next step, so attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_small_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallEventListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvSmallEvent;
      RecyclerView rvSmallEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallEvent == null) {
        break missingId;
      }

      return new ViewSmallEventListBinding((ConstraintLayout) rootView, rvSmallEvent);
    }
    // getResourceName gives the package:id/name form. A layout lacking rvSmallEvent fails with
    // "Missing required view with ID: <package>:id/rvSmallEvent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
