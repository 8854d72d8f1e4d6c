/*
 * Binds activity_app_state, whose root view is itself the AppStateActivityView, so no child lookup
 * happens: bind() casts the root and stores it in both fields.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.widget.app_state.AppStateActivityView;
import whiz.uspark.pro.android.R;

public final class ActivityAppStateBinding implements ViewBinding {
  @NonNull
  public final AppStateActivityView rootView;

  /**
   * Refers to the same object as rootView; both are set from the single view passed to bind().
   */
  @NonNull
  public final AppStateActivityView vServerUnavailable;

  public ActivityAppStateBinding(@NonNull AppStateActivityView rootView,
      @NonNull AppStateActivityView vServerUnavailable) {
    this.rootView = rootView;
    this.vServerUnavailable = vServerUnavailable;
  }

  @Override
  @NonNull
  public AppStateActivityView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStateBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no child lookup to fail; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppStateActivityView.
    AppStateActivityView vServerUnavailable = (AppStateActivityView) rootView;

    return new ActivityAppStateBinding((AppStateActivityView) rootView, vServerUnavailable);
  }
}
