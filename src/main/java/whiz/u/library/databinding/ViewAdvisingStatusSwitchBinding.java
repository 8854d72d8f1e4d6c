/*
 * Binds a small layout made of a switch and its title text. It inflates the layout, finds both
 * required children by ID and keeps them with the root ConstraintLayout in final fields. The
 * inflate overloads delegate to bind. bind either returns a complete instance or throws, naming
 * the first view it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingStatusSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swAdvisingStatus;

  @NonNull
  public final USparkTextView tvAdvisingStatusTitle;

  public ViewAdvisingStatusSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swAdvisingStatus, @NonNull USparkTextView tvAdvisingStatusTitle) {
    this.rootView = rootView;
    this.swAdvisingStatus = swAdvisingStatus;
    this.tvAdvisingStatusTitle = tvAdvisingStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingStatusSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back standalone with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingStatusSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent. That keeps the returned
    // view as this layout's root for bind, and manual attachment follows.
    View root = inflater.inflate(R.layout.view_advising_status_switch, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingStatusSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The switch is checked first, then the title; a failure breaks out with id still set to the
    // ID that was not found.
    missingId: {
      id = R.id.swAdvisingStatus;
      SwitchCompat swAdvisingStatus = ViewBindings.findChildViewById(rootView, id);
      if (swAdvisingStatus == null) {
        break missingId;
      }

      id = R.id.tvAdvisingStatusTitle;
      USparkTextView tvAdvisingStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisingStatusTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a ConstraintLayout root.
      return new ViewAdvisingStatusSwitchBinding((ConstraintLayout) rootView, swAdvisingStatus,
          tvAdvisingStatusTitle);
    }
    // The resource name gives a readable message in place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
