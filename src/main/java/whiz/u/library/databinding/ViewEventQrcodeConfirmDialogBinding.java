/*
 * Binds the view_event_qrcode_confirm_dialog layout to typed references for its thirteen required
 * children, including two CardView buttons, a profile image, a RecyclerView and five
 * USparkTextView fields. inflate builds the view tree and hands its root to bind. bind resolves
 * each child by ID and passes them to the constructor, which stores them in public final fields
 * for callers to fill and wire up. An instance exists only if every lookup succeeded, and it holds
 * no state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventQrcodeConfirmDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAttendeeInformation;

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
  public final CardView lyCancel;

  /**
   * Only located here; nothing in this class attaches an adapter, so it shows no items until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView rvTicketInfoItem;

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

  public ViewEventQrcodeConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAttendeeInformation, @NonNull RelativeLayout cvProfile,
      @NonNull CardView cvSave, @NonNull Guideline guideline2, @NonNull ImageView ivProfile,
      @NonNull LinearLayout linearLayout4, @NonNull CardView lyCancel,
      @NonNull RecyclerView rvTicketInfoItem, @NonNull USparkTextView textView11,
      @NonNull USparkTextView textView20, @NonNull USparkTextView textView4,
      @NonNull USparkTextView tvAttendeeCode, @NonNull USparkTextView tvAttendeeName) {
    this.rootView = rootView;
    this.cvAttendeeInformation = cvAttendeeInformation;
    this.cvProfile = cvProfile;
    this.cvSave = cvSave;
    this.guideline2 = guideline2;
    this.ivProfile = ivProfile;
    this.linearLayout4 = linearLayout4;
    this.lyCancel = lyCancel;
    this.rvTicketInfoItem = rvTicketInfoItem;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.tvAttendeeCode = tvAttendeeCode;
    this.tvAttendeeName = tvAttendeeName;
  }

  /**
   * Returns the same root passed to the constructor, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout_ attributes yield no LayoutParams, and the caller
   * must add the returned view to a container itself.
   */
  @NonNull
  public static ViewEventQrcodeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventQrcodeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent; a given parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.view_event_qrcode_confirm_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventQrcodeConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding the ID that failed. For example, if only guideline2 is absent, the first three
    // lookups succeed, id becomes R.id.guideline2, the null check breaks, and the message names
    // that entry.
    missingId: {
      id = R.id.cvAttendeeInformation;
      CardView cvAttendeeInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvAttendeeInformation == null) {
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

      id = R.id.lyCancel;
      CardView lyCancel = ViewBindings.findChildViewById(rootView, id);
      if (lyCancel == null) {
        break missingId;
      }

      id = R.id.rvTicketInfoItem;
      RecyclerView rvTicketInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketInfoItem == null) {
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

      // Reached only after all thirteen lookups succeed, so no partial binding is ever returned;
      // the cast needs the root to be a ConstraintLayout.
      return new ViewEventQrcodeConfirmDialogBinding((ConstraintLayout) rootView,
          cvAttendeeInformation, cvProfile, cvSave, guideline2, ivProfile, linearLayout4, lyCancel,
          rvTicketInfoItem, textView11, textView20, textView4, tvAttendeeCode, tvAttendeeName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
