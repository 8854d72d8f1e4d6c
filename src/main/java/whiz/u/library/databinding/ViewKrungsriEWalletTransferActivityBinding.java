/*
 * Builds a typed holder for the view_krungsri_e_wallet_transfer_activity layout: two
 * USparkEditText fields, an ImageView and two USparkTextViews under a ConstraintLayout root.
 * Inflation runs straight through bind to the constructor. bind checks the five views in the order
 * etAmountTransfer, etToRecipient, ivTransfer, tvNext, tvTransferTitle. Any view it cannot find
 * ends the call with a NullPointerException instead of a binding.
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
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_krungsri_e_wallet_transfer_activity. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewKrungsriEWalletTransferActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkEditText etAmountTransfer;

  @NonNull
  public final USparkEditText etToRecipient;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final USparkTextView tvNext;

  @NonNull
  public final USparkTextView tvTransferTitle;

  /**
   * Stores whatever it is given. Unlike bind it does no lookup, so nothing here ties the views to
   * rootView's tree.
   */
  public ViewKrungsriEWalletTransferActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etAmountTransfer, @NonNull USparkEditText etToRecipient,
      @NonNull ImageView ivTransfer, @NonNull USparkTextView tvNext,
      @NonNull USparkTextView tvTransferTitle) {
    this.rootView = rootView;
    this.etAmountTransfer = etAmountTransfer;
    this.etToRecipient = etToRecipient;
    this.ivTransfer = ivTransfer;
    this.tvNext = tvNext;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKrungsriEWalletTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrungsriEWalletTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if given, only shapes the root's layout params,
    // and the optional attach follows.
    View root = inflater.inflate(R.layout.view_krungsri_e_wallet_transfer_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKrungsriEWalletTransferActivityBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // Breaking out of this block skips the return and reaches the throw below.
    missingId: {
      id = R.id.etAmountTransfer;
      USparkEditText etAmountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etAmountTransfer == null) {
        break missingId;
      }

      id = R.id.etToRecipient;
      USparkEditText etToRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etToRecipient == null) {
        break missingId;
      }

      id = R.id.ivTransfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tvNext;
      USparkTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      USparkTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewKrungsriEWalletTransferActivityBinding((ConstraintLayout) rootView,
          etAmountTransfer, etToRecipient, ivTransfer, tvNext, tvTransferTitle);
    }
    // Example: if only tvNext is absent, the first three lookups pass and id is left at
    // R.id.tvNext. tvTransferTitle is never looked up, and the message reads Missing required view
    // with ID: followed by package:id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
