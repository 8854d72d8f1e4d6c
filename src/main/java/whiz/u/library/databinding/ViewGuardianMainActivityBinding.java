/*
 * Holds the main screen's bottom navigation bar and frame container, following the same
 * inflate-then-bind path. inflate creates the tree from R.layout.view_guardian_main_activity and
 * hands it to bind. bind then resolves both children by ID, or throws with the name of the first
 * one it cannot find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.bottom_navigation_bar.BottomNavigationBarView;

public final class ViewGuardianMainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationBarView bnvTab;

  @NonNull
  public final FrameLayout flContainer;

  public ViewGuardianMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationBarView bnvTab, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bnvTab = bnvTab;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params are applied, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when asked. A true attachToParent with a null parent fails inside
    // addView.
    View root = inflater.inflate(R.layout.view_guardian_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run bnvTab then flContainer, so if both are missing the message names bnvTab's
    // ID, because id still holds it at the break.
    missingId: {
      id = R.id.bnvTab;
      BottomNavigationBarView bnvTab = ViewBindings.findChildViewById(rootView, id);
      if (bnvTab == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ViewGuardianMainActivityBinding((ConstraintLayout) rootView, bnvTab, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
