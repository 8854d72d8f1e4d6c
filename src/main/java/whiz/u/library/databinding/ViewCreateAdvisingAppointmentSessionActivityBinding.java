/*
 * Binds the layout for creating advising appointment sessions. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up fourteen required child views by ID
 * and stores them with the ConstraintLayout root in a holder. The fields cover a nested
 * ConstraintLayout, three CardViews, a RadioGroup and nine USparkTextViews, all typed, so callers
 * read widgets without casting or calling findViewById. getRoot returns the top view, and every
 * field is fixed at construction and tied to that one tree.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCreateAdvisingAppointmentSessionActivityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it receives to ConstraintLayout and stores it
   * here, and getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvEndTime;

  @NonNull
  public final CardView cvSelectDate;

  @NonNull
  public final CardView cvStartTime;

  @NonNull
  public final RadioGroup rgIntervalMin;

  @NonNull
  public final USparkTextView textView20;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvDone;

  @NonNull
  public final USparkTextView tvEndTime;

  @NonNull
  public final USparkTextView tvGeneratedTotalSession;

  @NonNull
  public final USparkTextView tvIntervalTitle;

  @NonNull
  public final USparkTextView tvSelectDate;

  @NonNull
  public final USparkTextView tvStartTime;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Assigns each argument to its field without checking it; bind calls this only after every
   * lookup has returned a non-null view.
   */
  public ViewCreateAdvisingAppointmentSessionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvEndTime,
      @NonNull CardView cvSelectDate, @NonNull CardView cvStartTime,
      @NonNull RadioGroup rgIntervalMin, @NonNull USparkTextView textView20,
      @NonNull USparkTextView tvCancel, @NonNull USparkTextView tvDone,
      @NonNull USparkTextView tvEndTime, @NonNull USparkTextView tvGeneratedTotalSession,
      @NonNull USparkTextView tvIntervalTitle, @NonNull USparkTextView tvSelectDate,
      @NonNull USparkTextView tvStartTime, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvEndTime = cvEndTime;
    this.cvSelectDate = cvSelectDate;
    this.cvStartTime = cvStartTime;
    this.rgIntervalMin = rgIntervalMin;
    this.textView20 = textView20;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvEndTime = tvEndTime;
    this.tvGeneratedTotalSession = tvGeneratedTotalSession;
    this.tvIntervalTitle = tvIntervalTitle;
    this.tvSelectDate = tvSelectDate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateAdvisingAppointmentSessionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateAdvisingAppointmentSessionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout attributes resolve
    // against it. The call still returns the inflated root itself instead of the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.view_create_advising_appointment_session_activity, parent, false);
    // addView is called on parent directly, so attachToParent may only be true with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateAdvisingAppointmentSessionActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search and not reset on
    // break, so it identifies the missing view for the error message below.
    int id;
    // Views are searched in a fixed order and the first null ends the block. For example, if the
    // first five are found but textView20 is not, id stays R.id.textView20 and tvCancel through
    // tvTitle are skipped.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvEndTime;
      CardView cvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cvEndTime == null) {
        break missingId;
      }

      id = R.id.cvSelectDate;
      CardView cvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectDate == null) {
        break missingId;
      }

      id = R.id.cvStartTime;
      CardView cvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cvStartTime == null) {
        break missingId;
      }

      id = R.id.rgIntervalMin;
      RadioGroup rgIntervalMin = ViewBindings.findChildViewById(rootView, id);
      if (rgIntervalMin == null) {
        break missingId;
      }

      id = R.id.textView20;
      USparkTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      USparkTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      USparkTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGeneratedTotalSession;
      USparkTextView tvGeneratedTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedTotalSession == null) {
        break missingId;
      }

      id = R.id.tvIntervalTitle;
      USparkTextView tvIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      USparkTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      USparkTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new ViewCreateAdvisingAppointmentSessionActivityBinding((ConstraintLayout) rootView,
          clHeader, cvEndTime, cvSelectDate, cvStartTime, rgIntervalMin, textView20, tvCancel,
          tvDone, tvEndTime, tvGeneratedTotalSession, tvIntervalTitle, tvSelectDate, tvStartTime,
          tvTitle);
    }
    // getResourceName maps the numeric ID to a package:id/entry string. The NullPointerException
    // message then names the absent view, such as <package>:id/textView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
