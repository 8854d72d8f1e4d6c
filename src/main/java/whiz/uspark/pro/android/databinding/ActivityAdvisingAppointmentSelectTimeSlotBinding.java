/*
 * Binds the activity_advising_appointment_select_time_slot layout. It holds the ConstraintLayout
 * root together with the time-slot selection view and the profile header found beneath it. Both
 * inflate() overloads end in bind(), which finds both children before calling the constructor, so
 * a binding made that way holds no null child.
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

import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAdvisingAppointmentSelectTimeSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.vAdvisingAppointmentSelectTimeSlot beneath rootView, not taken from the root
   * itself.
   */
  @NonNull
  public final AdvisingAppointmentSelectTimeSlotActivityView vAdvisingAppointmentSelectTimeSlot;

  @NonNull
  public final ProfileHeaderView vProfileHeader;

  public ActivityAdvisingAppointmentSelectTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisingAppointmentSelectTimeSlotActivityView vAdvisingAppointmentSelectTimeSlot,
      @NonNull ProfileHeaderView vProfileHeader) {
    this.rootView = rootView;
    this.vAdvisingAppointmentSelectTimeSlot = vAdvisingAppointmentSelectTimeSlot;
    this.vProfileHeader = vProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisingAppointmentSelectTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params derived from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisingAppointmentSelectTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advising_appointment_select_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisingAppointmentSelectTimeSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so when both children are absent the message names this id, not the
      // header's.
      id = R.id.vAdvisingAppointmentSelectTimeSlot;
      AdvisingAppointmentSelectTimeSlotActivityView vAdvisingAppointmentSelectTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingAppointmentSelectTimeSlot == null) {
        break missingId;
      }

      id = R.id.vProfileHeader;
      ProfileHeaderView vProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vProfileHeader == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAdvisingAppointmentSelectTimeSlotBinding((ConstraintLayout) rootView,
          vAdvisingAppointmentSelectTimeSlot, vProfileHeader);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
