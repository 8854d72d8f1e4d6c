/*
 * Binds one session list item whose ConstraintLayout root contains a CardView, an arrow icon and
 * three text views. inflate creates the layout and forwards its root to bind, and bind can also be
 * called on an existing root. bind resolves five children by id in a fixed order and throws on the
 * first one missing, naming it, so a built instance has no null fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingAppointmentSessionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child card found by id, separate from the root, which here is a ConstraintLayout.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final USparkTextView tvAppointmentPeriod;

  @NonNull
  public final USparkTextView tvAppointmentSessionTitle;

  @NonNull
  public final USparkTextView tvSession;

  public ViewAdvisingAppointmentSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvParent, @NonNull ImageView ivArrow,
      @NonNull USparkTextView tvAppointmentPeriod,
      @NonNull USparkTextView tvAppointmentSessionTitle, @NonNull USparkTextView tvSession) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivArrow = ivArrow;
    this.tvAppointmentPeriod = tvAppointmentPeriod;
    this.tvAppointmentSessionTitle = tvAppointmentSessionTitle;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentSessionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentSessionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached; parent may be null
    // only when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.view_advising_appointment_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentSessionItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so it names the failing view after a break; for example, a missing
    // tvSession leaves id at R.id.tvSession after the other four lookups succeed.
    int id;
    missingId: {
      id = R.id.cvParent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAppointmentPeriod;
      USparkTextView tvAppointmentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentPeriod == null) {
        break missingId;
      }

      id = R.id.tvAppointmentSessionTitle;
      USparkTextView tvAppointmentSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvSession;
      USparkTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewAdvisingAppointmentSessionItemBinding((ConstraintLayout) rootView, cvParent,
          ivArrow, tvAppointmentPeriod, tvAppointmentSessionTitle, tvSession);
    }
    // The numeric id becomes its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
