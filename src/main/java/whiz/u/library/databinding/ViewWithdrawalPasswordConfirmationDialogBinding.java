/*
 * Binds the withdrawal password confirmation dialog: a ConstraintLayout root with close and
 * confirm cards, a password field and two title texts. inflate builds the views and always ends in
 * bind. bind finds the five children in declaration order and either returns a binding holding
 * them or throws naming the first one it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWithdrawalPasswordConfirmationDialogBinding implements ViewBinding {
  /**
   * Dialog root; bind casts the incoming view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final USparkEditText etConfirmedPassword;

  @NonNull
  public final USparkTextView tvEnterAccountPasswordTitle;

  @NonNull
  public final USparkTextView tvWithdrawalCourseCodeTitle;

  /**
   * Stores the five children and root without validation; bind checks them first.
   */
  public ViewWithdrawalPasswordConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvClose, @NonNull MaterialCardView cvConfirm,
      @NonNull USparkEditText etConfirmedPassword,
      @NonNull USparkTextView tvEnterAccountPasswordTitle,
      @NonNull USparkTextView tvWithdrawalCourseCodeTitle) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvConfirm = cvConfirm;
    this.etConfirmedPassword = etConfirmedPassword;
    this.tvEnterAccountPasswordTitle = tvEnterAccountPasswordTitle;
    this.tvWithdrawalCourseCodeTitle = tvWithdrawalCourseCodeTitle;
  }

  /**
   * Returns the root given at construction; all five child fields lie inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with a null parent and false, so the root is neither attached nor given
   * container layout parameters.
   */
  @NonNull
  public static ViewWithdrawalPasswordConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalPasswordConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under the explicit control of the flag checked next.
    View root = inflater.inflate(R.layout.view_withdrawal_password_confirmation_dialog, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalPasswordConfirmationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is updated before each lookup, a break leaves it on the failing view. If cvClose
    // is found and cvConfirm is not, id ends as R.id.cvConfirm and the last three lookups never
    // run.
    missingId: {
      id = R.id.cvClose;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      MaterialCardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmedPassword;
      USparkEditText etConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.tvEnterAccountPasswordTitle;
      USparkTextView tvEnterAccountPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAccountPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalCourseCodeTitle;
      USparkTextView tvWithdrawalCourseCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCourseCodeTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view; the cast throws ClassCastException for a
      // root of another type.
      return new ViewWithdrawalPasswordConfirmationDialogBinding((ConstraintLayout) rootView,
          cvClose, cvConfirm, etConfirmedPassword, tvEnterAccountPasswordTitle,
          tvWithdrawalCourseCodeTitle);
    }
    // The missing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
