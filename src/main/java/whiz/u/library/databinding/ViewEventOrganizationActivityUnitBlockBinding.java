/*
 * Wraps the view_event_organization_activity_unit_block layout, exposing its root ConstraintLayout
 * and the rvOrganization RecyclerView. The one-argument inflate delegates with no parent and no
 * attachment. The three-argument one inflates, optionally attaches, then hands the root to bind,
 * which resolves the child by id.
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

public final class ViewEventOrganizationActivityUnitBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrganization;

  public ViewEventOrganizationActivityUnitBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrganization) {
    this.rootView = rootView;
    this.rvOrganization = rvOrganization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrganizationActivityUnitBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrganizationActivityUnitBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_organization_activity_unit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrganizationActivityUnitBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvOrganization;
      // findChildViewById searches the root's descendants and yields null rather than throwing
      // when the id is absent, which lets the null check route to the error below.
      RecyclerView rvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganization == null) {
        break missingId;
      }

      return new ViewEventOrganizationActivityUnitBlockBinding((ConstraintLayout) rootView,
          rvOrganization);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/rvOrganization, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
