/*
 * Binds a layout whose root is itself the title text view. inflate loads it and calls bind, which
 * casts the root and stores it twice, as rootView and as tvTitle, so both fields refer to the same
 * object.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRoomReservationHeaderBinding implements ViewBinding {
  @NonNull
  public final USparkTextView rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewRoomReservationHeaderBinding(@NonNull USparkTextView rootView,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public USparkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomReservationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_reservation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomReservationHeaderBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException, because the non-null annotation does not stop a null
    // argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the root is not a
    // USparkTextView.
    USparkTextView textView = (USparkTextView) rootView;

    return new ViewRoomReservationHeaderBinding((USparkTextView) rootView, textView);
  }
}
