/*
 * Wraps the menu block layout in a holder built by inflate or bind; its only required child is the
 * rvMenu RecyclerView, and getRoot returns the ConstraintLayout root.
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

public final class ViewEventStaffMenuBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  public ViewEventStaffMenuBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStaffMenuBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStaffMenuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than the
    // parent, which bind needs. The addView below does the attaching and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.view_event_staff_menu_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStaffMenuBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      return new ViewEventStaffMenuBlockBinding((ConstraintLayout) rootView, rvMenu);
    }
    // Only reached when the rvMenu lookup breaks out; id still holds R.id.rvMenu, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
