/*
 * Binds the view_event_attendee_info_summary_menu_detail_item layout, a ConstraintLayout root with
 * four required USparkTextView children. inflate creates the tree from the layout resource and
 * passes its root to bind. bind fills the four fields or throws, naming the first missing ID.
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

public final class ViewEventAttendeeInfoSummaryMenuDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView textView7;

  @NonNull
  public final USparkTextView tvEnrollmentAmount;

  @NonNull
  public final USparkTextView tvParticipantAmount;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewEventAttendeeInfoSummaryMenuDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView textView7, @NonNull USparkTextView tvEnrollmentAmount,
      @NonNull USparkTextView tvParticipantAmount, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.textView7 = textView7;
    this.tvEnrollmentAmount = tvEnrollmentAmount;
    this.tvParticipantAmount = tvParticipantAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventAttendeeInfoSummaryMenuDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root whose XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventAttendeeInfoSummaryMenuDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root even when a parent is given,
    // which the later cast in bind depends on.
    View root = inflater.inflate(R.layout.view_event_attendee_info_summary_menu_detail_item, parent, false);
    // Adds the view manually; a true flag with a null parent would fail on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventAttendeeInfoSummaryMenuDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // textView7 is checked first; if both it and tvTitle are missing, only textView7 is
      // reported.
      id = R.id.textView7;
      USparkTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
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

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ViewEventAttendeeInfoSummaryMenuDetailItemBinding((ConstraintLayout) rootView,
          textView7, tvEnrollmentAmount, tvParticipantAmount, tvTitle);
    }
    // id keeps the last value assigned before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
