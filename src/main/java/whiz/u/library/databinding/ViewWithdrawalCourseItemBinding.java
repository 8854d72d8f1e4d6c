/*
 * Binds one withdrawal course row: a CardView root with two nested cards and six text views.
 * inflate creates the row's views, optionally adds them to a parent, and passes the root to bind.
 * bind checks the eight children in a fixed order and throws on the first missing one; otherwise
 * it returns a binding whose final fields reference that row's views.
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

public final class ViewWithdrawalCourseItemBinding implements ViewBinding {
  /**
   * The row's outer card; bind casts the received root to CardView, so the layout's root must be
   * one.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvRemark;

  @NonNull
  public final CardView cvWithdraw;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvWithdraw;

  @NonNull
  public final USparkTextView tvWithdrawnAt;

  /**
   * Copies each argument into its field without checks; bind supplies verified references.
   */
  public ViewWithdrawalCourseItemBinding(@NonNull CardView rootView, @NonNull CardView cvRemark,
      @NonNull CardView cvWithdraw, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvWithdraw,
      @NonNull USparkTextView tvWithdrawnAt) {
    this.rootView = rootView;
    this.cvRemark = cvRemark;
    this.cvWithdraw = cvWithdraw;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvRemark = tvRemark;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawnAt = tvWithdrawnAt;
  }

  /**
   * Returns the outer card, the view a list container would hold for this row.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the row receives no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ViewWithdrawalCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; false defers attaching to the branch
    // below.
    View root = inflater.inflate(R.layout.view_withdrawal_course_item, parent, false);
    // Needs a non-null parent here, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break carries the failing id. If cvRemark, cvWithdraw and
    // tvCourseCode are found but tvCourseName is missing, id ends as R.id.tvCourseName and only
    // that name appears in the message.
    missingId: {
      id = R.id.cvRemark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.cvWithdraw;
      CardView cvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      USparkTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawnAt;
      USparkTextView tvWithdrawnAt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnAt == null) {
        break missingId;
      }

      // Reached only once all eight children are found; a root that is not a CardView makes the
      // cast throw ClassCastException.
      return new ViewWithdrawalCourseItemBinding((CardView) rootView, cvRemark, cvWithdraw,
          tvCourseCode, tvCourseName, tvCredit, tvRemark, tvWithdraw, tvWithdrawnAt);
    }
    // Looks up the id's resource name so the error names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
