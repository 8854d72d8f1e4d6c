/*
 * Inflates the dialog_withdrawal_student_request_sheet layout and exposes its ConstraintLayout
 * root and the WithdrawalStudentRequestSheetDialogView inside it. Callers reach bind either
 * directly with an existing view or through the inflate overloads; the single-argument one
 * inflates without a parent and without attaching. bind succeeds only if the child with id
 * vWithdrawalStudentRequest is found and the root is a ConstraintLayout.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.withdrawal.withdrawal_request.student_request.WithdrawalStudentRequestSheetDialogView;
import whiz.uspark.pro.android.R;

public final class DialogWithdrawalStudentRequestSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WithdrawalStudentRequestSheetDialogView vWithdrawalStudentRequest;

  public DialogWithdrawalStudentRequestSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull WithdrawalStudentRequestSheetDialogView vWithdrawalStudentRequest) {
    this.rootView = rootView;
    this.vWithdrawalStudentRequest = vWithdrawalStudentRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalStudentRequestSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalStudentRequestSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived, and adding is left to the branch
    // below. That branch throws a NullPointerException on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_student_request_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalStudentRequestSheetBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.vWithdrawalStudentRequest;
      WithdrawalStudentRequestSheetDialogView vWithdrawalStudentRequest = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalStudentRequest == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogWithdrawalStudentRequestSheetBinding((ConstraintLayout) rootView,
          vWithdrawalStudentRequest);
    }
    // This line is reached only by the break above, so id is vWithdrawalStudentRequest and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
