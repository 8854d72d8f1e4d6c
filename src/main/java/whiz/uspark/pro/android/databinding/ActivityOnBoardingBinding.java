/*
 * Gives typed access to the activity_on_boarding layout: a ConstraintLayout root with one required
 * OnBoardingActivityView, vOnBoarding. Instances come only from bind, reached through the inflate
 * overloads or called on an already inflated root. bind looks the view up by id and throws, naming
 * that id, when it is absent.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.on_boarding.OnBoardingActivityView;
import whiz.uspark.pro.android.R;

/**
 * Binding for activity_on_boarding: the onboarding tour view filling the screen.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnBoardingActivityView vOnBoarding;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnBoardingActivityView vOnBoarding) {
    this.rootView = rootView;
    this.vOnBoarding = vOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // The id being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.vOnBoarding;
      // The lookup searches below rootView; a null result breaks out of the block to the throw.
      OnBoardingActivityView vOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (vOnBoarding == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout, or the cast throws.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, vOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
