/*
 * Binds the room-reservation screen layout to typed view fields. Either inflate loads the layout
 * and hands its root to bind, or bind is called on a view tree that already exists. bind resolves
 * seven child views by id, casts the root to ConstraintLayout and passes all eight views to the
 * constructor, which only stores them. Callers then reach the views through the public final
 * fields and getRoot.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Every field is assigned once in the constructor and never changes, so an instance always
 * describes the single view tree it was bound to.
 */
public final class ViewRoomReservationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvReservation;

  @NonNull
  public final SwipeRefreshLayout srlRoomReservation;

  @NonNull
  public final USparkTextView tvNoInformation;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  /**
   * Performs no checks of its own; lookups and the missing-view error happen in bind, so arguments
   * passed here directly are stored exactly as given.
   */
  public ViewRoomReservationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rvReservation,
      @NonNull SwipeRefreshLayout srlRoomReservation, @NonNull USparkTextView tvNoInformation,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle,
      @NonNull SegmentTabView vSegment) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvReservation = rvReservation;
    this.srlRoomReservation = srlRoomReservation;
    this.tvNoInformation = tvNoInformation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomReservationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomReservationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type while leaving attaching to the next step; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_room_reservation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if bind throws, a root already added to parent stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static ViewRoomReservationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id just tried; success returns from inside the block, so falling past its end
    // always means a lookup failed.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvReservation;
      RecyclerView rvReservation = ViewBindings.findChildViewById(rootView, id);
      if (rvReservation == null) {
        break missingId;
      }

      id = R.id.srlRoomReservation;
      SwipeRefreshLayout srlRoomReservation = ViewBindings.findChildViewById(rootView, id);
      if (srlRoomReservation == null) {
        break missingId;
      }

      id = R.id.tvNoInformation;
      USparkTextView tvNoInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInformation == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewRoomReservationActivityBinding((ConstraintLayout) rootView, ivAdd,
          rvReservation, srlRoomReservation, tvNoInformation, tvSubTitle, tvTitle, vSegment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvTitle is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
