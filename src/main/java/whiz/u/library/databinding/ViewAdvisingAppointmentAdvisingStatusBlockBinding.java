/*
 * Wraps the advising-status block layout, whose ConstraintLayout root holds one required
 * LinearLayout. inflate creates the layout and passes the root to bind, which finds
 * llAdvisingStatus by id and throws if it is absent, so a returned instance never holds null
 * fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewAdvisingAppointmentAdvisingStatusBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdvisingStatus;

  public ViewAdvisingAppointmentAdvisingStatusBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAdvisingStatus) {
    this.rootView = rootView;
    this.llAdvisingStatus = llAdvisingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentAdvisingStatusBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentAdvisingStatusBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_advising_appointment_advising_status_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentAdvisingStatusBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAdvisingStatus;
      LinearLayout llAdvisingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAdvisingStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewAdvisingAppointmentAdvisingStatusBlockBinding((ConstraintLayout) rootView,
          llAdvisingStatus);
    }
    // With only one lookup, id here is always R.id.llAdvisingStatus, whose name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
