/*
 * Wraps one inflated room-booking dialog layout and exposes its views as typed final fields.
 * Either inflate overload inflates R.layout.view_room_booking_dialog, optionally adds the result
 * to a parent, and passes the root to bind. bind looks up 36 required children by id in a fixed
 * order and builds the binding through the constructor only when all of them are present. A
 * missing child makes bind throw instead of returning a partial binding, so every field of a
 * returned instance is non-null. The instance holds no other state, and the whole tree stays
 * reachable through getRoot.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, and the
 * views they point at belong to the hierarchy under rootView.
 */
public final class ViewRoomBookingDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to NestedScrollView, so binding a view
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This field and all the ones below are found under rootView by id in bind; they are not
   * inflated separately.
   */
  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final CardView cvReserve;

  @NonNull
  public final USparkEditText etDescription;

  @NonNull
  public final USparkEditText etEmail;

  @NonNull
  public final USparkEditText etPhoneNumber;

  @NonNull
  public final USparkEditText etRemark;

  @NonNull
  public final USparkEditText etReservationTitle;

  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  @NonNull
  public final ImageView ivArrowDown4;

  @NonNull
  public final ImageView ivArrowDown5;

  @NonNull
  public final USparkTextView tvDateTitle;

  @NonNull
  public final USparkTextView tvDescriptionTitle;

  @NonNull
  public final USparkTextView tvEmailTitle;

  @NonNull
  public final USparkTextView tvEndTimeTitle;

  @NonNull
  public final USparkTextView tvPhoneNumberTitle;

  @NonNull
  public final USparkTextView tvPurpose;

  @NonNull
  public final USparkTextView tvPurposeTitle;

  @NonNull
  public final USparkTextView tvRemarkTitle;

  /**
   * The eight tvRequired views are typed as plain TextView, unlike the USparkTextView titles, and
   * bind looks them up with that type, so any TextView subclass in the layout still binds.
   */
  @NonNull
  public final TextView tvRequired1;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final TextView tvRequired3;

  @NonNull
  public final TextView tvRequired4;

  @NonNull
  public final TextView tvRequired5;

  @NonNull
  public final TextView tvRequired6;

  @NonNull
  public final TextView tvRequired7;

  @NonNull
  public final TextView tvRequired8;

  /**
   * Not the same view as etReservationTitle: this one is a USparkTextView, that one a
   * USparkEditText, and bind resolves each by its own id.
   */
  @NonNull
  public final USparkTextView tvReservationTitle;

  @NonNull
  public final USparkTextView tvReserve;

  @NonNull
  public final USparkTextView tvSelectDate;

  @NonNull
  public final USparkTextView tvSelectEndTime;

  @NonNull
  public final USparkTextView tvSelectRoom;

  @NonNull
  public final USparkTextView tvSelectRoomTitle;

  @NonNull
  public final USparkTextView tvSelectStartTime;

  @NonNull
  public final USparkTextView tvStartTimeTitle;

  /**
   * Parameter order must match the call at the end of bind; many parameters share a type, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  public ViewRoomBookingDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clForm, @NonNull CardView cvReserve,
      @NonNull USparkEditText etDescription, @NonNull USparkEditText etEmail,
      @NonNull USparkEditText etPhoneNumber, @NonNull USparkEditText etRemark,
      @NonNull USparkEditText etReservationTitle, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull ImageView ivArrowDown4, @NonNull ImageView ivArrowDown5,
      @NonNull USparkTextView tvDateTitle, @NonNull USparkTextView tvDescriptionTitle,
      @NonNull USparkTextView tvEmailTitle, @NonNull USparkTextView tvEndTimeTitle,
      @NonNull USparkTextView tvPhoneNumberTitle, @NonNull USparkTextView tvPurpose,
      @NonNull USparkTextView tvPurposeTitle, @NonNull USparkTextView tvRemarkTitle,
      @NonNull TextView tvRequired1, @NonNull TextView tvRequired2, @NonNull TextView tvRequired3,
      @NonNull TextView tvRequired4, @NonNull TextView tvRequired5, @NonNull TextView tvRequired6,
      @NonNull TextView tvRequired7, @NonNull TextView tvRequired8,
      @NonNull USparkTextView tvReservationTitle, @NonNull USparkTextView tvReserve,
      @NonNull USparkTextView tvSelectDate, @NonNull USparkTextView tvSelectEndTime,
      @NonNull USparkTextView tvSelectRoom, @NonNull USparkTextView tvSelectRoomTitle,
      @NonNull USparkTextView tvSelectStartTime, @NonNull USparkTextView tvStartTimeTitle) {
    this.rootView = rootView;
    this.clForm = clForm;
    this.cvReserve = cvReserve;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etRemark = etRemark;
    this.etReservationTitle = etReservationTitle;
    this.ivArrowDown1 = ivArrowDown1;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivArrowDown3 = ivArrowDown3;
    this.ivArrowDown4 = ivArrowDown4;
    this.ivArrowDown5 = ivArrowDown5;
    this.tvDateTitle = tvDateTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPurpose = tvPurpose;
    this.tvPurposeTitle = tvPurposeTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvRequired5 = tvRequired5;
    this.tvRequired6 = tvRequired6;
    this.tvRequired7 = tvRequired7;
    this.tvRequired8 = tvRequired8;
    this.tvReservationTitle = tvReservationTitle;
    this.tvReserve = tvReserve;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectRoom = tvSelectRoom;
    this.tvSelectRoomTitle = tvSelectRoomTitle;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  /**
   * Returns the same NestedScrollView that inflate produced or bind received, typed narrowly so
   * callers can use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater cannot build layout params for the root, so the root's
   * layout_ attributes are not applied until a container assigns params.
   */
  @NonNull
  public static ViewRoomBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params, and inflate then returns the inflated root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.view_room_booking_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds to an existing view, such as one inflated elsewhere; rootView must be the
   * NestedScrollView root of this layout.
   */
  @NonNull
  public static ViewRoomBookingDialogBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the order listed, so when several views are missing only the first in that
    // order is reported; for example, if both etEmail and tvRequired3 are absent, the error names
    // etEmail.
    missingId: {
      id = R.id.clForm;
      // findChildViewById returns null when no view under rootView has the id, and its generic
      // result is cast on assignment, so a view with the right id but the wrong class throws
      // ClassCastException here instead.
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.cvReserve;
      CardView cvReserve = ViewBindings.findChildViewById(rootView, id);
      if (cvReserve == null) {
        break missingId;
      }

      id = R.id.etDescription;
      USparkEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEmail;
      USparkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      USparkEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etRemark;
      USparkEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etReservationTitle;
      USparkEditText etReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReservationTitle == null) {
        break missingId;
      }

      id = R.id.ivArrowDown1;
      ImageView ivArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown1 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown2;
      ImageView ivArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown2 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown3;
      ImageView ivArrowDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown3 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown4;
      ImageView ivArrowDown4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown4 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown5;
      ImageView ivArrowDown5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown5 == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      USparkTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      USparkTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      USparkTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTitle;
      USparkTextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      USparkTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      USparkTextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurposeTitle;
      USparkTextView tvPurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      USparkTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // tvRequired1 through tvRequired8 are checked in numeric order, so a gap in the layout is
      // reported at the lowest missing number.
      id = R.id.tvRequired1;
      TextView tvRequired1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired1 == null) {
        break missingId;
      }

      id = R.id.tvRequired2;
      TextView tvRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired2 == null) {
        break missingId;
      }

      id = R.id.tvRequired3;
      TextView tvRequired3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired3 == null) {
        break missingId;
      }

      id = R.id.tvRequired4;
      TextView tvRequired4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired4 == null) {
        break missingId;
      }

      id = R.id.tvRequired5;
      TextView tvRequired5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired5 == null) {
        break missingId;
      }

      id = R.id.tvRequired6;
      TextView tvRequired6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired6 == null) {
        break missingId;
      }

      id = R.id.tvRequired7;
      TextView tvRequired7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired7 == null) {
        break missingId;
      }

      id = R.id.tvRequired8;
      TextView tvRequired8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired8 == null) {
        break missingId;
      }

      id = R.id.tvReservationTitle;
      USparkTextView tvReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTitle == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      USparkTextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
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

      id = R.id.tvSelectRoom;
      USparkTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      id = R.id.tvSelectRoomTitle;
      USparkTextView tvSelectRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectStartTime;
      USparkTextView tvSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTitle;
      USparkTextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root cast happens here, last, so a
      // layout whose children all exist but whose root is not a NestedScrollView gets a
      // ClassCastException rather than the missing-view error.
      return new ViewRoomBookingDialogBinding((NestedScrollView) rootView, clForm, cvReserve,
          etDescription, etEmail, etPhoneNumber, etRemark, etReservationTitle, ivArrowDown1,
          ivArrowDown2, ivArrowDown3, ivArrowDown4, ivArrowDown5, tvDateTitle, tvDescriptionTitle,
          tvEmailTitle, tvEndTimeTitle, tvPhoneNumberTitle, tvPurpose, tvPurposeTitle,
          tvRemarkTitle, tvRequired1, tvRequired2, tvRequired3, tvRequired4, tvRequired5,
          tvRequired6, tvRequired7, tvRequired8, tvReservationTitle, tvReserve, tvSelectDate,
          tvSelectEndTime, tvSelectRoom, tvSelectRoomTitle, tvSelectStartTime, tvStartTimeTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry; for
    // example, a missing tvRemarkTitle gives a name ending in id/tvRemarkTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers that want to handle a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
