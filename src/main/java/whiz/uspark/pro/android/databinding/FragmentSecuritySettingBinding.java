/*
 * Inflates fragment_security_setting, whose root view is a SecuritySettingFragmentView. That one
 * view is exposed both as root and as vSecuritySetting. bind performs no child lookup. It
 * null-checks and casts the root, and the inflate overloads all funnel into it.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.widget.app_setting.SecuritySettingFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentSecuritySettingBinding implements ViewBinding {
  @NonNull
  public final SecuritySettingFragmentView root;

  @NonNull
  public final SecuritySettingFragmentView vSecuritySetting;

  public FragmentSecuritySettingBinding(@NonNull SecuritySettingFragmentView root,
      @NonNull SecuritySettingFragmentView vSecuritySetting) {
    this.root = root;
    this.vSecuritySetting = vSecuritySetting;
  }

  @Override
  @NonNull
  public SecuritySettingFragmentView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the manual addView below does the attaching, so a parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySettingBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SecuritySettingFragmentView, otherwise ClassCastException is thrown.
    SecuritySettingFragmentView vSecuritySetting = (SecuritySettingFragmentView) rootView;

    // The same object fills both fields, so root == vSecuritySetting holds for every instance.
    return new FragmentSecuritySettingBinding((SecuritySettingFragmentView) rootView, vSecuritySetting);
  }
}
