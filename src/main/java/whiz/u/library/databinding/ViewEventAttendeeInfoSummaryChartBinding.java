/*
 * Binds the view_event_attendee_info_summary_chart layout, a CardView root over a
 * ConstraintLayout, five USparkTextView children and two ArcProgress widgets, and keeps each as a
 * final field. Both inflate overloads create the tree from that layout resource and finish in
 * bind, which resolves every child by ID. If any child is missing, bind throws instead of
 * returning a partly filled binding. The object holds view references only, so it is valid for as
 * long as the inflated tree it came from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventAttendeeInfoSummaryChartBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clAttendeeContainer;

  @NonNull
  public final USparkTextView textView3;

  @NonNull
  public final USparkTextView textView6;

  @NonNull
  public final USparkTextView tvEnrollmentAmount;

  @NonNull
  public final USparkTextView tvParticipantAmount;

  @NonNull
  public final USparkTextView tvTotalSeatAmount;

  @NonNull
  public final ArcProgress vAttendeeEnrollment;

  @NonNull
  public final ArcProgress vAttendeeParticipant;

  /**
   * Plain field assignment with no null checks; callers that skip bind must supply every view
   * themselves.
   */
  public ViewEventAttendeeInfoSummaryChartBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAttendeeContainer, @NonNull USparkTextView textView3,
      @NonNull USparkTextView textView6, @NonNull USparkTextView tvEnrollmentAmount,
      @NonNull USparkTextView tvParticipantAmount, @NonNull USparkTextView tvTotalSeatAmount,
      @NonNull ArcProgress vAttendeeEnrollment, @NonNull ArcProgress vAttendeeParticipant) {
    this.rootView = rootView;
    this.clAttendeeContainer = clAttendeeContainer;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.tvEnrollmentAmount = tvEnrollmentAmount;
    this.tvParticipantAmount = tvParticipantAmount;
    this.tvTotalSeatAmount = tvTotalSeatAmount;
    this.vAttendeeEnrollment = vAttendeeEnrollment;
    this.vAttendeeParticipant = vAttendeeParticipant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventAttendeeInfoSummaryChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its XML
    // layout parameters are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventAttendeeInfoSummaryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attachToParent is true, so the inflater returns the
    // CardView root itself rather than parent.
    View root = inflater.inflate(R.layout.view_event_attendee_info_summary_chart, parent, false);
    // Manual attach: parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventAttendeeInfoSummaryChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order only decides which ID the error names when several are missing;
      // clAttendeeContainer is checked first, so it wins if it is absent.
      id = R.id.clAttendeeContainer;
      ConstraintLayout clAttendeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAttendeeContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      USparkTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      USparkTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvEnrollmentAmount;
      USparkTextView tvEnrollmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollmentAmount == null) {
        break missingId;
      }

      id = R.id.tvParticipantAmount;
      USparkTextView tvParticipantAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalSeatAmount;
      USparkTextView tvTotalSeatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatAmount == null) {
        break missingId;
      }

      id = R.id.vAttendeeEnrollment;
      ArcProgress vAttendeeEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (vAttendeeEnrollment == null) {
        break missingId;
      }

      id = R.id.vAttendeeParticipant;
      ArcProgress vAttendeeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (vAttendeeParticipant == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a CardView; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ViewEventAttendeeInfoSummaryChartBinding((CardView) rootView, clAttendeeContainer,
          textView3, textView6, tvEnrollmentAmount, tvParticipantAmount, tvTotalSeatAmount,
          vAttendeeEnrollment, vAttendeeParticipant);
    }
    // getResourceName turns the failed numeric ID back into its package:type/entry name, so the
    // message ends with text such as id/vAttendeeParticipant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
