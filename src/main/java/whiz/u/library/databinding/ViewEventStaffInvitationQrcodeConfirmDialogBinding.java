/*
 * Binds the view_event_staff_invitation_qrcode_confirm_dialog layout to twelve required children.
 * It matches the attendee QR confirm binding above with three differences: cvAttendeeInformation
 * is held as a ConstraintLayout rather than a CardView, the cancel card is named cvCancel, and
 * there is no RecyclerView. inflate passes the new tree to bind, which looks up each ID in order
 * and calls the constructor only once all are found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventStaffInvitationQrcodeConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout here, unlike the CardView of the same name in the other QR confirm
   * binding, so code written against one does not carry over to the other unchanged.
   */
  @NonNull
  public final ConstraintLayout cvAttendeeInformation;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final RelativeLayout cvProfile;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final USparkTextView textView11;

  @NonNull
  public final USparkTextView textView20;

  @NonNull
  public final USparkTextView textView4;

  @NonNull
  public final USparkTextView tvAttendeeCode;

  @NonNull
  public final USparkTextView tvAttendeeName;

  /**
   * Stores every reference without checks; bind is the path that has verified each one exists.
   */
  public ViewEventStaffInvitationQrcodeConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvAttendeeInformation, @NonNull CardView cvCancel,
      @NonNull RelativeLayout cvProfile, @NonNull CardView cvSave, @NonNull Guideline guideline2,
      @NonNull ImageView ivProfile, @NonNull LinearLayout linearLayout4,
      @NonNull USparkTextView textView11, @NonNull USparkTextView textView20,
      @NonNull USparkTextView textView4, @NonNull USparkTextView tvAttendeeCode,
      @NonNull USparkTextView tvAttendeeName) {
    this.rootView = rootView;
    this.cvAttendeeInformation = cvAttendeeInformation;
    this.cvCancel = cvCancel;
    this.cvProfile = cvProfile;
    this.cvSave = cvSave;
    this.guideline2 = guideline2;
    this.ivProfile = ivProfile;
    this.linearLayout4 = linearLayout4;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.tvAttendeeCode = tvAttendeeCode;
    this.tvAttendeeName = tvAttendeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes get no LayoutParams until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ViewEventStaffInvitationQrcodeConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStaffInvitationQrcodeConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.view_event_staff_invitation_qrcode_confirm_dialog, parent, false);
    // The parent is dereferenced here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStaffInvitationQrcodeConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out with id holding that lookup's ID. For example, a missing cvSave
    // leaves the first three lookups done and id equal to R.id.cvSave when the throw runs.
    missingId: {
      id = R.id.cvAttendeeInformation;
      // The generic lookup casts to ConstraintLayout at this assignment, so a different view class
      // at this ID makes bind fail with ClassCastException.
      ConstraintLayout cvAttendeeInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvAttendeeInformation == null) {
        break missingId;
      }

      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      RelativeLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvSave;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      USparkTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView20;
      USparkTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView4;
      USparkTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAttendeeCode;
      USparkTextView tvAttendeeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeCode == null) {
        break missingId;
      }

      id = R.id.tvAttendeeName;
      USparkTextView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ViewEventStaffInvitationQrcodeConfirmDialogBinding((ConstraintLayout) rootView,
          cvAttendeeInformation, cvCancel, cvProfile, cvSave, guideline2, ivProfile, linearLayout4,
          textView11, textView20, textView4, tvAttendeeCode, tvAttendeeName);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
