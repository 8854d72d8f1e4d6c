/*
 * Binds the view_fragment_notification_setting layout: a ConstraintLayout root that holds a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes it to bind. bind
 * resolves both views in order and only then constructs the binding. If either lookup returns
 * null, bind throws NullPointerException naming the first missing ID, so callers never receive a
 * binding with a null field.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewFragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationSettings;

  @NonNull
  public final SwipeRefreshLayout srlNotificationSettings;

  public ViewFragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotificationSettings,
      @NonNull SwipeRefreshLayout srlNotificationSettings) {
    this.rootView = rootView;
    this.rvNotificationSettings = rvNotificationSettings;
    this.srlNotificationSettings = srlNotificationSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params from parent while
    // still returning the layout root. That root is what bind expects.
    View root = inflater.inflate(R.layout.view_fragment_notification_setting, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the failing view's ID.
    int id;
    missingId: {
      // The RecyclerView is looked up before the SwipeRefreshLayout. findChildViewById searches
      // the tree below the root, so either view may sit at any depth under it.
      id = R.id.rvNotificationSettings;
      RecyclerView rvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.srlNotificationSettings;
      SwipeRefreshLayout srlNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (srlNotificationSettings == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must have that type.
      return new ViewFragmentNotificationSettingBinding((ConstraintLayout) rootView,
          rvNotificationSettings, srlNotificationSettings);
    }
    // Reached only when a lookup broke out of the block. The ID becomes a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
