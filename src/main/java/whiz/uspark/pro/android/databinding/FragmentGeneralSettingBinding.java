/*
 * Inflates fragment_general_setting, whose root element is itself a GeneralSettingFragmentView,
 * and wraps it. bind performs no id lookup and passes the same object as both rootView and
 * vGeneralSetting.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.widget.app_setting.GeneralSettingFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentGeneralSettingBinding implements ViewBinding {
  @NonNull
  public final GeneralSettingFragmentView rootView;

  @NonNull
  public final GeneralSettingFragmentView vGeneralSetting;

  public FragmentGeneralSettingBinding(@NonNull GeneralSettingFragmentView rootView,
      @NonNull GeneralSettingFragmentView vGeneralSetting) {
    this.rootView = rootView;
    this.vGeneralSetting = vGeneralSetting;
  }

  @Override
  @NonNull
  public GeneralSettingFragmentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The addView below runs when
    // attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than GeneralSettingFragmentView throws ClassCastException at this
    // cast.
    GeneralSettingFragmentView vGeneralSetting = (GeneralSettingFragmentView) rootView;

    return new FragmentGeneralSettingBinding((GeneralSettingFragmentView) rootView, vGeneralSetting
        );
  }
}
