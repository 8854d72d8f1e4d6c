/*
 * Turns the activity_advising_appointment layout into a typed handle. inflate() builds the view
 * tree and passes its root to bind(). bind() finds the appointment view and the profile header
 * under that root and keeps them, with the root, in final fields. A layout missing either child
 * makes bind() throw rather than return a partial binding.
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

import whiz.u.library.widget.advising_appointment.AdvisingAppointmentActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAdvisingAppointmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdvisingAppointmentActivityView vAdvisingAppointment;

  @NonNull
  public final ProfileHeaderView vProfileHeader;

  public ActivityAdvisingAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisingAppointmentActivityView vAdvisingAppointment,
      @NonNull ProfileHeaderView vProfileHeader) {
    this.rootView = rootView;
    this.vAdvisingAppointment = vAdvisingAppointment;
    this.vProfileHeader = vProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_advising_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisingAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vAdvisingAppointment;
      AdvisingAppointmentActivityView vAdvisingAppointment = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingAppointment == null) {
        break missingId;
      }

      // id moves on here, so a break below reports the header. With the appointment view found but
      // no header, the message names vProfileHeader.
      id = R.id.vProfileHeader;
      ProfileHeaderView vProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vProfileHeader == null) {
        break missingId;
      }

      return new ActivityAdvisingAppointmentBinding((ConstraintLayout) rootView, vAdvisingAppointment,
          vProfileHeader);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
