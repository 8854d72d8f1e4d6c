/*
 * Holds typed references to the eight USparkTextView children of the
 * dialog_advising_appointment_change_time_slot_status layout and to its ConstraintLayout root.
 * Callers usually go through one of the inflate methods, which inflate the layout and hand the
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up every child ID in a fixed order and either builds the instance or throws, naming the first ID
 * it could not find. All fields are final, so one instance stays tied to one view tree.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogAdvisingAppointmentChangeTimeSlotStatusBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView textView16;

  @NonNull
  public final USparkTextView tvAbsentStatus;

  @NonNull
  public final USparkTextView tvAvailableStatus;

  @NonNull
  public final USparkTextView tvCancelStatus;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvCompleteStatus;

  @NonNull
  public final USparkTextView tvMessage;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Only stores the references and does no lookup, so a caller that skips bind must pass views
   * from the same tree.
   */
  public DialogAdvisingAppointmentChangeTimeSlotStatusBinding(
      @NonNull ConstraintLayout rootView, @NonNull USparkTextView textView16,
      @NonNull USparkTextView tvAbsentStatus, @NonNull USparkTextView tvAvailableStatus,
      @NonNull USparkTextView tvCancelStatus, @NonNull USparkTextView tvClose,
      @NonNull USparkTextView tvCompleteStatus, @NonNull USparkTextView tvMessage,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.tvAbsentStatus = tvAbsentStatus;
    this.tvAvailableStatus = tvAvailableStatus;
    this.tvCancelStatus = tvCancelStatus;
    this.tvClose = tvClose;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvisingAppointmentChangeTimeSlotStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and passes parent only so the root gets layout
   * params from it, then adds the root itself when asked. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DialogAdvisingAppointmentChangeTimeSlotStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advising_appointment_change_time_slot_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvisingAppointmentChangeTimeSlotStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below. id is
    // set before each lookup, so on exit it still holds the ID that failed.
    missingId: {
      id = R.id.textView16;
      USparkTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvAbsentStatus;
      USparkTextView tvAbsentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentStatus == null) {
        break missingId;
      }

      id = R.id.tvAvailableStatus;
      USparkTextView tvAvailableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableStatus == null) {
        break missingId;
      }

      id = R.id.tvCancelStatus;
      USparkTextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCompleteStatus;
      USparkTextView tvCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteStatus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      USparkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAdvisingAppointmentChangeTimeSlotStatusBinding((ConstraintLayout) rootView,
          textView16, tvAbsentStatus, tvAvailableStatus, tvCancelStatus, tvClose, tvCompleteStatus,
          tvMessage, tvTitle);
    }
    // Example: if tvCancelStatus is absent, the three lookups before it succeed and id holds
    // R.id.tvCancelStatus, so the message ends with a resource name like
    // package:id/tvCancelStatus. No partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
