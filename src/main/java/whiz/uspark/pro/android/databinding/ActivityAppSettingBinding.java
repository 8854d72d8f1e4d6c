/*
 * Binds activity_app_setting, whose root is a LinearLayout rather than a ConstraintLayout, holding
 * the app-setting view and the profile header vProfile. inflate() builds and optionally attaches
 * the tree. bind() then looks up both children and throws on the first absent one.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.app_setting.AppSettingActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppSettingActivityView vAppSetting;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityAppSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppSettingActivityView vAppSetting, @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vAppSetting = vAppSetting;
    this.vProfile = vProfile;
  }

  /**
   * The declared return type is LinearLayout, matching the root field, so callers get the concrete
   * layout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Resolved before the header; if both are absent, only this id reaches the message.
      id = R.id.vAppSetting;
      AppSettingActivityView vAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (vAppSetting == null) {
        break missingId;
      }

      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // The cast to LinearLayout ties this binding to the layout's root type; a root of any other
      // type throws ClassCastException here.
      return new ActivityAppSettingBinding((LinearLayout) rootView, vAppSetting, vProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
