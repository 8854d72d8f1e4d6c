/*
 * Binds the dark mode settings section to typed fields: a header title view and a LinearLayout
 * holding the section's choices. inflate produces the layout and passes its root to bind. bind
 * finds both children by ID, in order, and throws NullPointerException naming the first one that
 * is absent.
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
import whiz.u.library.widget.menu.AppSettingMenuHeaderTitleView;

public final class ViewDarkModeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDarkModeSetting;

  @NonNull
  public final AppSettingMenuHeaderTitleView vTitle;

  public ViewDarkModeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDarkModeSetting,
      @NonNull AppSettingMenuHeaderTitleView vTitle) {
    this.rootView = rootView;
    this.llDarkModeSetting = llDarkModeSetting;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the layout root. The parent,
    // when present, only supplies layout parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.view_dark_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDarkModeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's ID.
    // llDarkModeSetting is checked first; if it is absent, vTitle is never looked up.
    missingId: {
      id = R.id.llDarkModeSetting;
      LinearLayout llDarkModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llDarkModeSetting == null) {
        break missingId;
      }

      id = R.id.vTitle;
      AppSettingMenuHeaderTitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Both children were found by this point. The cast requires the layout's top element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewDarkModeSettingBinding((ConstraintLayout) rootView, llDarkModeSetting, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
