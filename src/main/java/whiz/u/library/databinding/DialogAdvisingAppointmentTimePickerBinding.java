/*
 * Binds the dialog_advising_appointment_time_picker layout to three USparkTextView fields and one
 * NumberPicker field, with the layout's ConstraintLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves tvClose, tvOk, tvTitle and wpTimePicker in that order. It
 * returns a populated instance, or throws naming the first missing ID.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogAdvisingAppointmentTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvOk;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final NumberPicker wpTimePicker;

  public DialogAdvisingAppointmentTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvOk,
      @NonNull USparkTextView tvTitle, @NonNull NumberPicker wpTimePicker) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.wpTimePicker = wpTimePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvisingAppointmentTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvisingAppointmentTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_advising_appointment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvisingAppointmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so breaking out leaves the failing ID for the error
    // message.
    missingId: {
      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOk;
      USparkTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wpTimePicker;
      // findChildViewById returns whatever type the local variable asks for. If the view with this
      // ID is not a NumberPicker, this assignment throws ClassCastException instead of returning
      // null.
      NumberPicker wpTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (wpTimePicker == null) {
        break missingId;
      }

      return new DialogAdvisingAppointmentTimePickerBinding((ConstraintLayout) rootView, tvClose,
          tvOk, tvTitle, wpTimePicker);
    }
    // Example: a layout lacking wpTimePicker passes the three text-view lookups, then lands here
    // with id equal to R.id.wpTimePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
