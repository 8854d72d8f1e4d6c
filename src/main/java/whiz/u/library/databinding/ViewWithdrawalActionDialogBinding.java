/*
 * Gives typed access to the withdrawal action dialog's views: a ConstraintLayout root, two cards,
 * a reason text field and five text views. inflate builds the view tree from the layout and always
 * delegates to bind. bind finds each child by id in declaration order and either builds the
 * binding or throws on the first absent view. The binding only holds references and adds no
 * behaviour to the views.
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

public final class ViewWithdrawalActionDialogBinding implements ViewBinding {
  /**
   * Layout root; bind casts whatever root it receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAction;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final USparkEditText etReason;

  @NonNull
  public final USparkTextView tvAction;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvStudentCodeAndName;

  @NonNull
  public final USparkTextView tvWithdrawalReasonTitle;

  @NonNull
  public final USparkTextView tvWithdrawalRequestTitle;

  /**
   * Plain assignment with no validation; every reference should come from the same inflated tree,
   * which bind ensures.
   */
  public ViewWithdrawalActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAction, @NonNull MaterialCardView cvClose,
      @NonNull USparkEditText etReason, @NonNull USparkTextView tvAction,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvStudentCodeAndName,
      @NonNull USparkTextView tvWithdrawalReasonTitle,
      @NonNull USparkTextView tvWithdrawalRequestTitle) {
    this.rootView = rootView;
    this.cvAction = cvAction;
    this.cvClose = cvClose;
    this.etReason = etReason;
    this.tvAction = tvAction;
    this.tvClose = tvClose;
    this.tvStudentCodeAndName = tvStudentCodeAndName;
    this.tvWithdrawalReasonTitle = tvWithdrawalReasonTitle;
    this.tvWithdrawalRequestTitle = tvWithdrawalRequestTitle;
  }

  /**
   * Returns the root stored at construction, which contains every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ViewWithdrawalActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.view_withdrawal_action_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id always holds the id being checked. If cvAction and
    // cvClose exist but etReason does not, the block is left with id equal to R.id.etReason, so
    // the message names etReason even when later views are also missing.
    missingId: {
      id = R.id.cvAction;
      MaterialCardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cvClose;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.etReason;
      USparkEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvAction;
      USparkTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvStudentCodeAndName;
      USparkTextView tvStudentCodeAndName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCodeAndName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalReasonTitle;
      USparkTextView tvWithdrawalReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRequestTitle;
      USparkTextView tvWithdrawalRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRequestTitle == null) {
        break missingId;
      }

      // Only reached when all eight views were found; a non-ConstraintLayout root throws
      // ClassCastException at this cast.
      return new ViewWithdrawalActionDialogBinding((ConstraintLayout) rootView, cvAction, cvClose,
          etReason, tvAction, tvClose, tvStudentCodeAndName, tvWithdrawalReasonTitle,
          tvWithdrawalRequestTitle);
    }
    // The resource name replaces the bare integer id in the message, making the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
