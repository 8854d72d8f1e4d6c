/*
 * Binds the view_advising_appointment_activity layout, giving typed access to its ConstraintLayout
 * root, a RecyclerView, a SwipeRefreshLayout and two USparkTextViews. Both inflate variants end in
 * bind, which looks up the four children by id in a fixed order. It returns a binding only when
 * all four are found, and otherwise throws with the first missing id's name.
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

public final class ViewAdvisingAppointmentActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppointmentSession;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAdvisingAppointmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppointmentSession, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.rvAppointmentSession = rvAppointmentSession;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs. The
    // addView below attaches it and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_advising_appointment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Search order is rvAppointmentSession, srlContainer, tvLatestUpdated, tvTitle. If only
    // tvTitle is missing, the first three lookups succeed and the message names tvTitle.
    missingId: {
      id = R.id.rvAppointmentSession;
      RecyclerView rvAppointmentSession = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentSession == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      // tvLatestUpdated and tvTitle share a type, so only their ids keep them apart.
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewAdvisingAppointmentActivityBinding((ConstraintLayout) rootView,
          rvAppointmentSession, srlContainer, tvLatestUpdated, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
