/*
 * Binds the reservation list-item card to typed fields. inflate loads the layout, optionally
 * attaches it, and passes the root to bind. bind finds two inner CardViews, two ImageViews and
 * three text views by id in a fixed order, then casts the root to CardView and builds the holder,
 * or throws naming the first id it could not find. All views are then reached through the final
 * fields and getRoot.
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

/**
 * Fields are set once in the constructor and never reassigned, so an instance always refers to the
 * one card tree it was bound to.
 */
public final class ViewRoomReservationItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvReservedStatus;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final USparkTextView tvReservedStatus;

  @NonNull
  public final USparkTextView tvReservedTime;

  @NonNull
  public final USparkTextView tvRoomName;

  /**
   * Stores arguments as given; the fields only describe one item when all seven views sit under
   * rootView, which bind ensures by looking them up there.
   */
  public ViewRoomReservationItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvReservedStatus, @NonNull CardView cvStatus, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTime, @NonNull USparkTextView tvReservedStatus,
      @NonNull USparkTextView tvReservedTime, @NonNull USparkTextView tvRoomName) {
    this.rootView = rootView;
    this.cvReservedStatus = cvReservedStatus;
    this.cvStatus = cvStatus;
    this.ivArrow = ivArrow;
    this.ivTime = ivTime;
    this.tvReservedStatus = tvReservedStatus;
    this.tvReservedTime = tvReservedTime;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params; use the
    // three-argument form when the card goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate step, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_room_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ViewRoomReservationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The break leaves id at the value whose lookup failed. For example, if ivArrow is absent, id
    // holds R.id.ivArrow, and the lookups for ivTime and the three text views are never tried.
    missingId: {
      id = R.id.cvReservedStatus;
      CardView cvReservedStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvReservedStatus == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvReservedStatus;
      USparkTextView tvReservedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedStatus == null) {
        break missingId;
      }

      id = R.id.tvReservedTime;
      USparkTextView tvReservedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedTime == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      USparkTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root throws
      // ClassCastException.
      return new ViewRoomReservationItemBinding((CardView) rootView, cvReservedStatus, cvStatus,
          ivArrow, ivTime, tvReservedStatus, tvReservedTime, tvRoomName);
    }
    // Converts the failed id to its full resource name so the exception names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
