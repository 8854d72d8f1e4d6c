/*
 * Binds the room list dialog layout R.layout.view_room_list_dialog, whose root is a
 * LinearLayoutCompat. The inflate overloads produce that root and pass it to bind, which resolves
 * nine children by id in a fixed order, while the constructor only stores them. Either every field
 * is filled or bind throws, naming the first missing id, so code using a returned binding needs no
 * null checks.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRoomListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * cvClose is looked up as MaterialCardView, while cvSearch is looked up as plain CardView; the
   * cvClose view must therefore be a MaterialCardView, but a CardView or any subclass satisfies
   * cvSearch.
   */
  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final USparkEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * rvRooms is only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvRoomName;

  /**
   * Parameter order must match the call at the end of bind; swapping same-typed arguments such as
   * ivClear and ivSearch, or tvClose and tvRoomName, would compile and bind the wrong views.
   */
  public ViewRoomListDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clSearch, @NonNull MaterialCardView cvClose,
      @NonNull CardView cvSearch, @NonNull USparkEditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvRooms, @NonNull USparkTextView tvClose,
      @NonNull USparkTextView tvRoomName) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.cvClose = cvClose;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvRooms = rvRooms;
    this.tvClose = tvClose;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent;
    // attachment is done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomListDialogBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    // Checks run in field order, from clSearch to tvRoomName; the id is reassigned before each
    // lookup, so when two views are missing, the one earlier in this list is the one reported.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cvClose;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      USparkEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      USparkTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the root is cast last, so a root that is
      // not a LinearLayoutCompat fails here with ClassCastException, not with the missing-view
      // error.
      return new ViewRoomListDialogBinding((LinearLayoutCompat) rootView, clSearch, cvClose,
          cvSearch, etSearch, ivClear, ivSearch, rvRooms, tvClose, tvRoomName);
    }
    // For example, a layout without rvRooms produces a message ending in id/rvRooms, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
