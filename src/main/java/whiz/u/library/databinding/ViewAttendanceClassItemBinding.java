/*
 * Wraps R.layout.view_attendance_class_item, a card with a status card and text views for a check
 * date, a status and a title. The root card also serves as cvClassItem. bind finds the four other
 * views by ID in a fixed order and throws on the first one that is absent, naming it by resource
 * name.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAttendanceClassItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same CardView object as cvClassItem.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CardView cvClassItem;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final USparkTextView tvCheckDate;

  @NonNull
  public final USparkTextView tvStatus;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAttendanceClassItemBinding(@NonNull CardView rootCard, @NonNull CardView cvClassItem,
      @NonNull CardView cvStatus, @NonNull USparkTextView tvCheckDate,
      @NonNull USparkTextView tvStatus, @NonNull USparkTextView tvTitle) {
    this.rootCard = rootCard;
    this.cvClassItem = cvClassItem;
    this.cvStatus = cvStatus;
    this.tvCheckDate = tvCheckDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ViewAttendanceClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the card; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_attendance_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceClassItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as cvClassItem without a lookup, so this step cannot break out, but a root
      // that is not a CardView throws ClassCastException here.
      CardView cvClassItem = (CardView) rootView;

      // Lookups stop at the first missing ID; if tvStatus and tvTitle are both absent, id ends as
      // R.id.tvStatus and only that name is reported.
      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.tvCheckDate;
      USparkTextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; rootView is passed as both rootCard and cvClassItem.
      return new ViewAttendanceClassItemBinding((CardView) rootView, cvClassItem, cvStatus,
          tvCheckDate, tvStatus, tvTitle);
    }
    // Builds the message from the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
