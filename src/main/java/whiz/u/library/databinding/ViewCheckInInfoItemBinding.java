/*
 * Binds the view_check_in_info_item layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds six required children by ID in declaration order and throws
 * a NullPointerException naming the first missing one. The root must be a ConstraintLayout, and
 * each field is final, set once by the constructor.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCheckInInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvParticipantStatistic;

  @NonNull
  public final CardView cvStaffCheckedIn;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvHeader;

  @NonNull
  public final USparkTextView tvStaffCheckedInCount;

  @NonNull
  public final USparkTextView tvStaffCheckedInTitle;

  /**
   * Assigns the views without validation; only bind checks that each is present.
   */
  public ViewCheckInInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvParticipantStatistic, @NonNull CardView cvStaffCheckedIn,
      @NonNull USparkTextView tvDescription, @NonNull USparkTextView tvHeader,
      @NonNull USparkTextView tvStaffCheckedInCount,
      @NonNull USparkTextView tvStaffCheckedInTitle) {
    this.rootView = rootView;
    this.cvParticipantStatistic = cvParticipantStatistic;
    this.cvStaffCheckedIn = cvStaffCheckedIn;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvStaffCheckedInCount = tvStaffCheckedInCount;
    this.tvStaffCheckedInTitle = tvStaffCheckedInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the root detached and without layout params
   * from a parent.
   */
  @NonNull
  public static ViewCheckInInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the returned view is the layout root, then adds
   * it by hand when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ViewCheckInInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_check_in_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckInInfoItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a failed lookup can name it.
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent. For
    // example, if tvHeader is missing, the first three lookups succeed and the message names
    // tvHeader.
    missingId: {
      id = R.id.cvParticipantStatistic;
      CardView cvParticipantStatistic = ViewBindings.findChildViewById(rootView, id);
      if (cvParticipantStatistic == null) {
        break missingId;
      }

      id = R.id.cvStaffCheckedIn;
      CardView cvStaffCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (cvStaffCheckedIn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      USparkTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStaffCheckedInCount;
      USparkTextView tvStaffCheckedInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCheckedInCount == null) {
        break missingId;
      }

      id = R.id.tvStaffCheckedInTitle;
      USparkTextView tvStaffCheckedInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCheckedInTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ViewCheckInInfoItemBinding((ConstraintLayout) rootView, cvParticipantStatistic,
          cvStaffCheckedIn, tvDescription, tvHeader, tvStaffCheckedInCount, tvStaffCheckedInTitle);
    }
    // The resource name makes the failure message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
