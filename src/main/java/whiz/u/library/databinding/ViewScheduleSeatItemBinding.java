/*
 * Binds a seat card layout. bind finds two ImageViews and one text view inside the CardView root,
 * in the order ivChair, ivRegisteredSeat, tvSeat. It then either builds the holder or throws
 * naming the first id it did not find.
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

public final class ViewScheduleSeatItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivChair;

  @NonNull
  public final ImageView ivRegisteredSeat;

  @NonNull
  public final USparkTextView tvSeat;

  /**
   * Stores the views as given; bind is the path that checks that each one exists.
   */
  public ViewScheduleSeatItemBinding(@NonNull CardView rootView, @NonNull ImageView ivChair,
      @NonNull ImageView ivRegisteredSeat, @NonNull USparkTextView tvSeat) {
    this.rootView = rootView;
    this.ivChair = ivChair;
    this.ivRegisteredSeat = ivRegisteredSeat;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_schedule_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleSeatItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Only the first missing view is reported. For example, if both image views are absent, id is
    // left at R.id.ivChair and the exception names only that one.
    missingId: {
      id = R.id.ivChair;
      ImageView ivChair = ViewBindings.findChildViewById(rootView, id);
      if (ivChair == null) {
        break missingId;
      }

      id = R.id.ivRegisteredSeat;
      ImageView ivRegisteredSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisteredSeat == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      USparkTextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ViewScheduleSeatItemBinding((CardView) rootView, ivChair, ivRegisteredSeat, tvSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
