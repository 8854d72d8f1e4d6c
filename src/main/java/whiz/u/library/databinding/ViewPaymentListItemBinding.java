/*
 * Binds one row of the payment list, exposing its status icon and three text views along with the
 * ConstraintLayout root. inflate builds the row from R.layout.view_payment_list_item and passes it
 * to bind, which resolves the children in a fixed order and throws, naming the first one not
 * found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPaymentListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final USparkTextView tvStatus;

  @NonNull
  public final USparkTextView tvTuitionAmount;

  @NonNull
  public final USparkTextView tvYearSemester;

  public ViewPaymentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivStatus,
      @NonNull USparkTextView tvStatus, @NonNull USparkTextView tvTuitionAmount,
      @NonNull USparkTextView tvYearSemester) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTuitionAmount = tvTuitionAmount;
    this.tvYearSemester = tvYearSemester;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params that suit that parent
   * without adding it; true adds it by addView and then needs a non-null parent.
   */
  @NonNull
  public static ViewPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivStatus, tvStatus, tvTuitionAmount and tvYearSemester are checked in that order; with
   * tvStatus and tvYearSemester both absent, the exception names tvStatus.
   */
  @NonNull
  public static ViewPaymentListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clBackground is not searched for: it is the root itself cast to ConstraintLayout, so
      // clBackground and rootView are the same object and changing one changes the other. A root
      // of another type throws ClassCastException here.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTuitionAmount;
      USparkTextView tvTuitionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTuitionAmount == null) {
        break missingId;
      }

      id = R.id.tvYearSemester;
      USparkTextView tvYearSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSemester == null) {
        break missingId;
      }

      return new ViewPaymentListItemBinding((ConstraintLayout) rootView, clBackground, ivStatus,
          tvStatus, tvTuitionAmount, tvYearSemester);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
