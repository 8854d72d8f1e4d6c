/*
 * Binds the withdrawal request dialog layout to its two card buttons, its reason input and its
 * title. inflate creates the tree and passes it to bind, which finds the four views by id in order
 * and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_withdrawal_request_dialog. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewWithdrawalRequestDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvWithdraw;

  @NonNull
  public final USparkEditText etReason;

  @NonNull
  public final USparkTextView tvWithdrawalRequestTitle;

  public ViewWithdrawalRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClose, @NonNull CardView cvWithdraw, @NonNull USparkEditText etReason,
      @NonNull USparkTextView tvWithdrawalRequestTitle) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvWithdraw = cvWithdraw;
    this.etReason = etReason;
    this.tvWithdrawalRequestTitle = tvWithdrawalRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result while still
    // letting parent supply layout params. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.view_withdrawal_request_dialog, parent, false);
    // attachToParent true with a null parent fails here, since parent is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalRequestDialogBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // Order matters for the error message: if both cvClose and etReason are missing, only
      // cvClose is reported, because the lookup stops at the first null.
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvWithdraw;
      CardView cvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cvWithdraw == null) {
        break missingId;
      }

      id = R.id.etReason;
      USparkEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRequestTitle;
      USparkTextView tvWithdrawalRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRequestTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root is cast to ConstraintLayout here, so a
      // layout with a different root type fails with ClassCastException.
      return new ViewWithdrawalRequestDialogBinding((ConstraintLayout) rootView, cvClose,
          cvWithdraw, etReason, tvWithdrawalRequestTitle);
    }
    // Uses the id left by the failed step, so the message carries the entry name, for example one
    // ending in id/cvWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
