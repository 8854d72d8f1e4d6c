/*
 * Binds the activity_create_advising_appointment_session layout to a holder with the root and one
 * required session-creation view. inflate loads the layout and passes its root to bind. bind finds
 * the child by id and wraps it with the root, or throws a NullPointerException naming the id when
 * the child is absent.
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

import whiz.u.library.widget.advising_appointment.create.CreateAdvisingAppointmentSessionActivityView;
import whiz.uspark.pro.android.R;

public final class ActivityCreateAdvisingAppointmentSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child reference held here, resolved once in bind so callers skip repeated lookups.
   */
  @NonNull
  public final CreateAdvisingAppointmentSessionActivityView vCreateAdvisingAppointmentSession;

  public ActivityCreateAdvisingAppointmentSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreateAdvisingAppointmentSessionActivityView vCreateAdvisingAppointmentSession) {
    this.rootView = rootView;
    this.vCreateAdvisingAppointmentSession = vCreateAdvisingAppointmentSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAdvisingAppointmentSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAdvisingAppointmentSessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root. That is
    // what bind expects, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_create_advising_appointment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAdvisingAppointmentSessionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported when that view is missing.
    int id;
    missingId: {
      // The child is searched for among the root's descendants; a null result breaks out to the
      // throw rather than building a binding with a null field.
      id = R.id.vCreateAdvisingAppointmentSession;
      CreateAdvisingAppointmentSessionActivityView vCreateAdvisingAppointmentSession = ViewBindings.findChildViewById(rootView, id);
      if (vCreateAdvisingAppointmentSession == null) {
        break missingId;
      }

      // The root cast holds only when the layout's top element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityCreateAdvisingAppointmentSessionBinding((ConstraintLayout) rootView,
          vCreateAdvisingAppointmentSession);
    }
    // Turns the numeric id into its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
