/*
 * Binds the activity_class_schedule layout to a holder with the root, the class schedule view and
 * a profile header. inflate loads the layout and passes its root to bind. bind resolves each child
 * by id and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Callers get only fully resolved bindings.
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

import whiz.u.library.widget.schedule.ClassScheduleActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityClassScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClassScheduleActivityView vClassScheduleMain;

  @NonNull
  public final ProfileHeaderView vProfile;

  public ActivityClassScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassScheduleActivityView vClassScheduleMain, @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vClassScheduleMain = vClassScheduleMain;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with no parent there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater uses it only to create layout params; addView below attaches
    // the view when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassScheduleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // Lookups are done in order and stop at the first miss, so vClassScheduleMain is reported
      // before vProfile when both are gone.
      id = R.id.vClassScheduleMain;
      ClassScheduleActivityView vClassScheduleMain = ViewBindings.findChildViewById(rootView, id);
      if (vClassScheduleMain == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared throw name the right view.
      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // The root cast holds only if the layout's top element is a ConstraintLayout, otherwise
      // ClassCastException.
      return new ActivityClassScheduleBinding((ConstraintLayout) rootView, vClassScheduleMain,
          vProfile);
    }
    // Resolves the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
