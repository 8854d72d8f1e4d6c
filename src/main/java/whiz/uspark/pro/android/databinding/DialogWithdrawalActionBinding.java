/*
 * Inflates the dialog_withdrawal_action layout, whose root element is itself a
 * WithdrawalActionDialogView, and wraps it. bind does no child lookup by id, so rootView and
 * vWithdrawalAction end up as the same object.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.widget.withdrawal.withdrawal_action.WithdrawalActionDialogView;
import whiz.uspark.pro.android.R;

public final class DialogWithdrawalActionBinding implements ViewBinding {
  @NonNull
  public final WithdrawalActionDialogView rootView;

  @NonNull
  public final WithdrawalActionDialogView vWithdrawalAction;

  public DialogWithdrawalActionBinding(@NonNull WithdrawalActionDialogView rootView,
      @NonNull WithdrawalActionDialogView vWithdrawalAction) {
    this.rootView = rootView;
    this.vWithdrawalAction = vWithdrawalAction;
  }

  @Override
  @NonNull
  public WithdrawalActionDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for this addView call; inflating with
    // attach false keeps parent only as the source of layout params.
    View root = inflater.inflate(R.layout.dialog_withdrawal_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalActionBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView instead of at the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast feeds both constructor arguments; a root of another view type throws
    // ClassCastException.
    WithdrawalActionDialogView vWithdrawalAction = (WithdrawalActionDialogView) rootView;

    return new DialogWithdrawalActionBinding((WithdrawalActionDialogView) rootView,
        vWithdrawalAction);
  }
}
