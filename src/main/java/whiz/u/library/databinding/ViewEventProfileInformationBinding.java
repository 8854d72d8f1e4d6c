/*
 * Inflates view_event_profile_information and binds its only required child, a GridView, under a
 * ConstraintLayout root; bind either returns the binding or throws NullPointerException naming
 * gvProfileInformation when the grid is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewEventProfileInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridView gvProfileInformation;

  public ViewEventProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gvProfileInformation) {
    this.rootView = rootView;
    this.gvProfileInformation = gvProfileInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the return value the root itself so addView below can attach it.
    View root = inflater.inflate(R.layout.view_event_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventProfileInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvProfileInformation;
      GridView gvProfileInformation = ViewBindings.findChildViewById(rootView, id);
      if (gvProfileInformation == null) {
        break missingId;
      }

      // Only reached when the grid was found; the cast requires rootView to be a ConstraintLayout.
      return new ViewEventProfileInformationBinding((ConstraintLayout) rootView,
          gvProfileInformation);
    }
    // With a single lookup, id here is always R.id.gvProfileInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
