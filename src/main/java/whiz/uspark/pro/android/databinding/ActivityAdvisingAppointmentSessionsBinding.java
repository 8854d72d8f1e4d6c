/*
 * Binds activity_advising_appointment_sessions. Inflation produces the view tree, and bind() pulls
 * out the sessions view and the profile header by id. The result keeps them beside the
 * ConstraintLayout root in public final fields. The fields are set once in the constructor and
 * never reassigned, so each binding stays tied to the tree it was made from.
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

import whiz.u.library.widget.advising_appointment.sessions.AdvisingAppointmentSessionsActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class ActivityAdvisingAppointmentSessionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdvisingAppointmentSessionsActivityView vAdvisingAppointmentSessions;

  @NonNull
  public final ProfileHeaderView vProfileHeader;

  public ActivityAdvisingAppointmentSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisingAppointmentSessionsActivityView vAdvisingAppointmentSessions,
      @NonNull ProfileHeaderView vProfileHeader) {
    this.rootView = rootView;
    this.vAdvisingAppointmentSessions = vAdvisingAppointmentSessions;
    this.vProfileHeader = vProfileHeader;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type rather than plain View, so callers
   * can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisingAppointmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisingAppointmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself rather than the parent,
    // and that root is the starting point bind() needs.
    View root = inflater.inflate(R.layout.activity_advising_appointment_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisingAppointmentSessionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // For example, if only the header is missing, the first lookup passes, id becomes
    // R.id.vProfileHeader, and the break carries that id to the exception.
    missingId: {
      id = R.id.vAdvisingAppointmentSessions;
      AdvisingAppointmentSessionsActivityView vAdvisingAppointmentSessions = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisingAppointmentSessions == null) {
        break missingId;
      }

      id = R.id.vProfileHeader;
      ProfileHeaderView vProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vProfileHeader == null) {
        break missingId;
      }

      return new ActivityAdvisingAppointmentSessionsBinding((ConstraintLayout) rootView,
          vAdvisingAppointmentSessions, vProfileHeader);
    }
    // Resources are read from the root's context only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
