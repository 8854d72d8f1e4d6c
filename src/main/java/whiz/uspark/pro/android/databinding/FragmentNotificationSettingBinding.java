/*
 * Inflates fragment_notification_setting, whose root is itself a NotificationSettingFragmentView,
 * and exposes that one view under two fields, root and vNotificationSetting. bind does no id
 * search. It only checks for null and casts, so there is no missing-view message for this layout.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.widget.app_setting.NotificationSettingFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final NotificationSettingFragmentView root;

  @NonNull
  public final NotificationSettingFragmentView vNotificationSetting;

  public FragmentNotificationSettingBinding(@NonNull NotificationSettingFragmentView root,
      @NonNull NotificationSettingFragmentView vNotificationSetting) {
    this.root = root;
    this.vNotificationSetting = vNotificationSetting;
  }

  @Override
  @NonNull
  public NotificationSettingFragmentView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is deferred, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Reports the parameter name before the cast can run on a null reference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a NotificationSettingFragmentView, for
    // example a tree inflated from another layout.
    NotificationSettingFragmentView vNotificationSetting = (NotificationSettingFragmentView) rootView;

    // Both constructor arguments are the same reference, so root and vNotificationSetting always
    // point at one object.
    return new FragmentNotificationSettingBinding((NotificationSettingFragmentView) rootView, vNotificationSetting);
  }
}
