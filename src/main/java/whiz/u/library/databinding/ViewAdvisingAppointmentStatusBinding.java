/*
 * Holds typed references to the views of the appointment status card: a CardView root with a
 * right-arrow image and two text views for status and title. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up the three children by id and builds the holder.
 * Callers can also call bind directly on a view inflated elsewhere.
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

public final class ViewAdvisingAppointmentStatusBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final USparkTextView tvAppointmentStatus;

  @NonNull
  public final USparkTextView tvAppointmentTitle;

  public ViewAdvisingAppointmentStatusBinding(@NonNull CardView rootView,
      @NonNull ImageView ivRightArrow, @NonNull USparkTextView tvAppointmentStatus,
      @NonNull USparkTextView tvAppointmentTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvAppointmentTitle = tvAppointmentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached
    // from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so getRoot returns the inflated card rather than
    // the parent. Attaching is done by hand below, which means a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_advising_appointment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvAppointmentStatus;
      USparkTextView tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTitle;
      USparkTextView tvAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. If the root is not a CardView, the cast
      // throws ClassCastException.
      return new ViewAdvisingAppointmentStatusBinding((CardView) rootView, ivRightArrow,
          tvAppointmentStatus, tvAppointmentTitle);
    }
    // Reached only through a break. id holds the first id not found, checked in the order arrow,
    // status, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
