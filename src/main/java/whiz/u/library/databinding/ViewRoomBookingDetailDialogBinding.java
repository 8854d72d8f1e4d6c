/*
 * Binds the room booking detail dialog layout to typed fields. inflate builds the view tree from
 * R.layout.view_room_booking_detail_dialog and hands it to bind, while bind alone wraps a tree
 * that already exists. bind looks up seventeen child views by id in a fixed order and calls the
 * constructor only once all of them are found, so a binding made by bind holds no null view. The
 * first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_room_booking_detail_dialog. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewRoomBookingDetailDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvDescriptionTitle;

  @NonNull
  public final USparkTextView tvEmail;

  @NonNull
  public final USparkTextView tvPhoneNumber;

  @NonNull
  public final USparkTextView tvPurpose;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvRemarkTitle;

  @NonNull
  public final USparkTextView tvRequestedAt;

  @NonNull
  public final USparkTextView tvReservation;

  @NonNull
  public final USparkTextView tvRoomName;

  @NonNull
  public final USparkTextView tvSelectDate;

  @NonNull
  public final USparkTextView tvSelectEndTime;

  @NonNull
  public final USparkTextView tvSelectStartTime;

  @NonNull
  public final USparkTextView tvStatusTitle;

  public ViewRoomBookingDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCancel, @NonNull ImageView ivStatus, @NonNull MaterialCardView mcvStatus,
      @NonNull USparkTextView tvDescription, @NonNull USparkTextView tvDescriptionTitle,
      @NonNull USparkTextView tvEmail, @NonNull USparkTextView tvPhoneNumber,
      @NonNull USparkTextView tvPurpose, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvRemarkTitle, @NonNull USparkTextView tvRequestedAt,
      @NonNull USparkTextView tvReservation, @NonNull USparkTextView tvRoomName,
      @NonNull USparkTextView tvSelectDate, @NonNull USparkTextView tvSelectEndTime,
      @NonNull USparkTextView tvSelectStartTime, @NonNull USparkTextView tvStatusTitle) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.ivStatus = ivStatus;
    this.mcvStatus = mcvStatus;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPurpose = tvPurpose;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRequestedAt = tvRequestedAt;
    this.tvReservation = tvReservation;
    this.tvRoomName = tvRoomName;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBookingDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBookingDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so the inflater returns the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.view_room_booking_detail_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewRoomBookingDetailDialogBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each step assigns id, looks the view up under rootView and breaks out of this labelled block
    // on null. The block ends in a return, so the code after it runs only after a break. The label
    // and the later String share a name, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.cvCancel;
      // The lookups run in this order, so only the first missing view is reported. For example, if
      // ivStatus and tvEmail are both absent, cvCancel is found, the ivStatus lookup returns null,
      // and the error names ivStatus.
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mcvStatus;
      MaterialCardView mcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvStatus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      USparkTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      USparkTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      USparkTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      USparkTextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      USparkTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestedAt;
      USparkTextView tvRequestedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedAt == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      USparkTextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      USparkTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      USparkTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectEndTime;
      USparkTextView tvSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tvSelectStartTime;
      USparkTextView tvSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      USparkTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast comes last, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ViewRoomBookingDetailDialogBinding((ConstraintLayout) rootView, cvCancel, ivStatus,
          mcvStatus, tvDescription, tvDescriptionTitle, tvEmail, tvPhoneNumber, tvPurpose, tvRemark,
          tvRemarkTitle, tvRequestedAt, tvReservation, tvRoomName, tvSelectDate, tvSelectEndTime,
          tvSelectStartTime, tvStatusTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing ivStatus
    // is reported by a name ending in id/ivStatus rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
