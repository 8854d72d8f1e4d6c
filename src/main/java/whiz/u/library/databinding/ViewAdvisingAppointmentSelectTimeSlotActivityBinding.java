/*
 * Binds the screen for choosing an appointment time slot, exposing its inner ConstraintLayout, the
 * slot RecyclerView, the SwipeRefreshLayout and three text views. inflate produces the view tree
 * and hands its root to bind, and bind may also be called on a root inflated elsewhere. Six
 * children are looked up by id in declaration order. The first one that cannot be found aborts
 * binding with an exception naming it, so a constructed instance has all seven fields non-null.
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
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingAppointmentSelectTimeSlotActivityBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, distinct from the constraintLayout child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvAppointmentTimeSlot;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvAdvisingAppointmentDate;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAdvisingAppointmentSelectTimeSlotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvAppointmentTimeSlot,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvAdvisingAppointmentDate,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvAppointmentTimeSlot = rvAppointmentTimeSlot;
    this.srlContainer = srlContainer;
    this.tvAdvisingAppointmentDate = tvAdvisingAppointmentDate;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentSelectTimeSlotActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentSelectTimeSlotActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is used only for layout params.
    // Attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_advising_appointment_select_time_slot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentSelectTimeSlotActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the first missing id; if the RecyclerView
    // exists but srlContainer does not, the message names srlContainer even when later views are
    // missing too.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rvAppointmentTimeSlot;
      RecyclerView rvAppointmentTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentTimeSlot == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvAdvisingAppointmentDate;
      USparkTextView tvAdvisingAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisingAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six checks pass; the root must be a ConstraintLayout or the cast
      // throws.
      return new ViewAdvisingAppointmentSelectTimeSlotActivityBinding((ConstraintLayout) rootView,
          constraintLayout, rvAppointmentTimeSlot, srlContainer, tvAdvisingAppointmentDate,
          tvLatestUpdated, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
