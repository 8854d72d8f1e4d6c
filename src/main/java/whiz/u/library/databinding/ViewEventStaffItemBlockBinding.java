/*
 * Holds a typed reference to the RecyclerView inside the staff list block layout. The holder is
 * created either by inflating that layout or by binding an already inflated root view. bind
 * requires the list view to be present and the root to be a ConstraintLayout.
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

public final class ViewEventStaffItemBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStaff;

  public ViewEventStaffItemBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStaff) {
    this.rootView = rootView;
    this.rvStaff = rvStaff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStaffItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStaffItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; addView attaches the root, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_staff_item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStaffItemBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStaff;
      RecyclerView rvStaff = ViewBindings.findChildViewById(rootView, id);
      if (rvStaff == null) {
        break missingId;
      }

      return new ViewEventStaffItemBlockBinding((ConstraintLayout) rootView, rvStaff);
    }
    // Reached only when rvStaff is not found among the root's descendants; the resource name of
    // that ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
