/*
 * Binds the view_on_boarding_activity layout and exposes its TabLayout and ViewPager2 as typed
 * fields. The inflate overloads build the tree and pass it to bind, which finds both children and
 * builds the holder. Nothing in this class connects the tab indicator to the pager.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import whiz.u.library.R;

public final class ViewOnBoardingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpFeaturePreview;

  public ViewOnBoardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlIndicator, @NonNull ViewPager2 vpFeaturePreview) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.vpFeaturePreview = vpFeaturePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its id.
    int id;
    missingId: {
      // The TabLayout is searched first. If it is absent, the break leaves id at R.id.tlIndicator
      // and vpFeaturePreview is never looked up.
      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.vpFeaturePreview;
      ViewPager2 vpFeaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (vpFeaturePreview == null) {
        break missingId;
      }

      // The root cast comes after both lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException here.
      return new ViewOnBoardingActivityBinding((ConstraintLayout) rootView, tlIndicator,
          vpFeaturePreview);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only contributes layout params; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.view_on_boarding_activity, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
