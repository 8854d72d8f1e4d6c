/*
 * Binds the card for one appointment slot, exposing a background ConstraintLayout, a status card,
 * a badge card, a RelativeLayout around a student image, and four text views. inflate creates the
 * layout and gives its root to bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up nine children by id in a fixed order and throws on the first missing one, naming it, so each
 * field of a returned instance is non-null.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingAppointmentSlotItemBinding implements ViewBinding {
  /**
   * The root card itself, as returned by getRoot; cvSlotStatus and cvStudentBadge are separate
   * nested cards.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView cvSlotStatus;

  @NonNull
  public final CardView cvStudentBadge;

  /**
   * Typed as RelativeLayout, unlike the CardView fields beside it.
   */
  @NonNull
  public final RelativeLayout cvStudentImage;

  @NonNull
  public final ImageView ivStudentImage;

  @NonNull
  public final USparkTextView textView;

  @NonNull
  public final USparkTextView tvAppointmentEndTime;

  @NonNull
  public final USparkTextView tvAppointmentStartTime;

  @NonNull
  public final USparkTextView tvSlotStatus;

  public ViewAdvisingAppointmentSlotItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView cvSlotStatus,
      @NonNull CardView cvStudentBadge, @NonNull RelativeLayout cvStudentImage,
      @NonNull ImageView ivStudentImage, @NonNull USparkTextView textView,
      @NonNull USparkTextView tvAppointmentEndTime,
      @NonNull USparkTextView tvAppointmentStartTime, @NonNull USparkTextView tvSlotStatus) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvSlotStatus = cvSlotStatus;
    this.cvStudentBadge = cvStudentBadge;
    this.cvStudentImage = cvStudentImage;
    this.ivStudentImage = ivStudentImage;
    this.textView = textView;
    this.tvAppointmentEndTime = tvAppointmentEndTime;
    this.tvAppointmentStartTime = tvAppointmentStartTime;
    this.tvSlotStatus = tvSlotStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_advising_appointment_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentSlotItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first absent view; with
    // the first eight found and tvSlotStatus absent, the message names tvSlotStatus.
    int id;
    missingId: {
      id = R.id.clBackground;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cvSlotStatus;
      CardView cvSlotStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvSlotStatus == null) {
        break missingId;
      }

      id = R.id.cvStudentBadge;
      CardView cvStudentBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentBadge == null) {
        break missingId;
      }

      id = R.id.cvStudentImage;
      // The typed result is assigned to a RelativeLayout, so a view of another type under this id
      // throws ClassCastException here.
      RelativeLayout cvStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentImage == null) {
        break missingId;
      }

      id = R.id.ivStudentImage;
      ImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.textView;
      USparkTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAppointmentEndTime;
      USparkTextView tvAppointmentEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentEndTime == null) {
        break missingId;
      }

      id = R.id.tvAppointmentStartTime;
      USparkTextView tvAppointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStartTime == null) {
        break missingId;
      }

      id = R.id.tvSlotStatus;
      USparkTextView tvSlotStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a CardView or the cast
      // throws.
      return new ViewAdvisingAppointmentSlotItemBinding((CardView) rootView, clBackground,
          cvSlotStatus, cvStudentBadge, cvStudentImage, ivStudentImage, textView,
          tvAppointmentEndTime, tvAppointmentStartTime, tvSlotStatus);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
