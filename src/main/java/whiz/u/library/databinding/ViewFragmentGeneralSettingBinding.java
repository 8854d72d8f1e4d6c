/*
 * Binds the view_fragment_general_setting layout, whose ScrollView root contains a RecyclerView
 * and a DarkModeSetting view. inflate creates the tree and passes it to bind. bind checks both
 * views, then constructs the binding. If either lookup returns null, bind throws with that view's
 * resource name.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.app_setting.DarkModeSetting;

public final class ViewFragmentGeneralSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView rvGeneralSettings;

  @NonNull
  public final DarkModeSetting vDarkModeSetting;

  public ViewFragmentGeneralSettingBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvGeneralSettings, @NonNull DarkModeSetting vDarkModeSetting) {
    this.rootView = rootView;
    this.rvGeneralSettings = rvGeneralSettings;
    this.vDarkModeSetting = vDarkModeSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root, not parent, reaches bind.
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_fragment_general_setting, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentGeneralSettingBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      // The RecyclerView is checked first. When both views are missing, the error names this ID
      // and the DarkModeSetting lookup never runs.
      id = R.id.rvGeneralSettings;
      RecyclerView rvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralSettings == null) {
        break missingId;
      }

      id = R.id.vDarkModeSetting;
      DarkModeSetting vDarkModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (vDarkModeSetting == null) {
        break missingId;
      }

      // The root must really be a ScrollView, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ViewFragmentGeneralSettingBinding((ScrollView) rootView, rvGeneralSettings,
          vDarkModeSetting);
    }
    // Converts the saved ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
