/*
 * Holds typed references to the views of one advising-session card: an arrow icon and four text
 * views. inflate builds the layout and passes its root to bind, and callers that already hold an
 * inflated view can call bind directly. bind looks up each required child by id in a fixed order
 * and throws on the first absent one, so every field of a returned instance is non-null.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingAppointmentAdvisingSessionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final USparkTextView tvAppointmentDate;

  @NonNull
  public final USparkTextView tvAppointmentStartTime;

  @NonNull
  public final USparkTextView tvSessionInterval;

  @NonNull
  public final USparkTextView tvSlot;

  public ViewAdvisingAppointmentAdvisingSessionItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivArrow, @NonNull USparkTextView tvAppointmentDate,
      @NonNull USparkTextView tvAppointmentStartTime, @NonNull USparkTextView tvSessionInterval,
      @NonNull USparkTextView tvSlot) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentStartTime = tvAppointmentStartTime;
    this.tvSessionInterval = tvSessionInterval;
    this.tvSlot = tvSlot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentAdvisingSessionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentAdvisingSessionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so the root takes its layout params from the parent
    // without being attached; attaching happens only on request. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_advising_appointment_advising_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentAdvisingSessionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the first missing view: if ivArrow
    // is found but tvAppointmentDate is not, id still holds R.id.tvAppointmentDate.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      USparkTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvAppointmentStartTime;
      USparkTextView tvAppointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStartTime == null) {
        break missingId;
      }

      id = R.id.tvSessionInterval;
      USparkTextView tvSessionInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionInterval == null) {
        break missingId;
      }

      id = R.id.tvSlot;
      USparkTextView tvSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSlot == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a CardView.
      return new ViewAdvisingAppointmentAdvisingSessionItemBinding((CardView) rootView, ivArrow,
          tvAppointmentDate, tvAppointmentStartTime, tvSessionInterval, tvSlot);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
