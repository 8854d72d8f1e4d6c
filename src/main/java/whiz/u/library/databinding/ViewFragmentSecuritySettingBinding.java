/*
 * Binds the view_fragment_security_setting layout: a ConstraintLayout root with one required
 * RecyclerView. inflate creates the tree and hands it to bind. bind looks up the RecyclerView, and
 * throws NullPointerException naming its ID when it is absent; otherwise it returns the binding.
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

public final class ViewFragmentSecuritySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSecuritySettings;

  public ViewFragmentSecuritySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSecuritySettings) {
    this.rootView = rootView;
    this.rvSecuritySettings = rvSecuritySettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_fragment_security_setting, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentSecuritySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing view always produces an error that names this ID.
      id = R.id.rvSecuritySettings;
      RecyclerView rvSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSecuritySettings == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element, or ClassCastException is
      // thrown.
      return new ViewFragmentSecuritySettingBinding((ConstraintLayout) rootView,
          rvSecuritySettings);
    }
    // Turns the saved ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
