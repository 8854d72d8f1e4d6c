/*
 * bind looks up the eleven child views one by one in a fixed order and builds the binding only
 * when all of them are found. The first missing view stops the search and becomes the message of a
 * NullPointerException. Both inflate methods end in bind, and the two-argument form inflates
 * unattached and adds the root to parent only when attachToParent is true. getRoot returns the
 * view that was bound, cast to ConstraintLayout, so the layout's root must be a ConstraintLayout.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_krungsri_e_wallet_activity. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewKrungsriEWalletActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMyQR;

  @NonNull
  public final CardView cvWalletHistory;

  @NonNull
  public final CardView cvWalletScan;

  @NonNull
  public final CardView cvWalletSetting;

  @NonNull
  public final CardView cvWalletTransfer;

  @NonNull
  public final ImageView ivHorse;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final USparkTextView tvAccountDetailSubtitle;

  @NonNull
  public final USparkTextView tvAccountNumber;

  @NonNull
  public final USparkTextView tvUniversity;

  @NonNull
  public final USparkTextView tvWalletBalance;

  /**
   * The constructor takes views that were already found and checks none of them itself, so bind is
   * the path that makes sure they are non-null.
   */
  public ViewKrungsriEWalletActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMyQR, @NonNull CardView cvWalletHistory, @NonNull CardView cvWalletScan,
      @NonNull CardView cvWalletSetting, @NonNull CardView cvWalletTransfer,
      @NonNull ImageView ivHorse, @NonNull ImageView ivLine,
      @NonNull USparkTextView tvAccountDetailSubtitle, @NonNull USparkTextView tvAccountNumber,
      @NonNull USparkTextView tvUniversity, @NonNull USparkTextView tvWalletBalance) {
    this.rootView = rootView;
    this.cvMyQR = cvMyQR;
    this.cvWalletHistory = cvWalletHistory;
    this.cvWalletScan = cvWalletScan;
    this.cvWalletSetting = cvWalletSetting;
    this.cvWalletTransfer = cvWalletTransfer;
    this.ivHorse = ivHorse;
    this.ivLine = ivLine;
    this.tvAccountDetailSubtitle = tvAccountDetailSubtitle;
    this.tvAccountNumber = tvAccountNumber;
    this.tvUniversity = tvUniversity;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ViewKrungsriEWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so this passes false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrungsriEWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching, so it returns the new view rather than
    // parent.
    View root = inflater.inflate(R.layout.view_krungsri_e_wallet_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null even though it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKrungsriEWalletActivityBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // Any lookup may break out, and reaching the end of the block means all eleven views were
    // found.
    missingId: {
      id = R.id.cvMyQR;
      // findChildViewById searches rootView's descendants for this id and gives null when none
      // matches.
      CardView cvMyQR = ViewBindings.findChildViewById(rootView, id);
      if (cvMyQR == null) {
        break missingId;
      }

      id = R.id.cvWalletHistory;
      CardView cvWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletHistory == null) {
        break missingId;
      }

      id = R.id.cvWalletScan;
      CardView cvWalletScan = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletScan == null) {
        break missingId;
      }

      id = R.id.cvWalletSetting;
      CardView cvWalletSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletSetting == null) {
        break missingId;
      }

      id = R.id.cvWalletTransfer;
      CardView cvWalletTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletTransfer == null) {
        break missingId;
      }

      id = R.id.ivHorse;
      ImageView ivHorse = ViewBindings.findChildViewById(rootView, id);
      // Image views get the same check as the cards, so no view in this layout is optional.
      if (ivHorse == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvAccountDetailSubtitle;
      USparkTextView tvAccountDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      USparkTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvUniversity;
      USparkTextView tvUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversity == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      USparkTextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The arguments follow the lookup order above, and the cast assumes rootView is the
      // ConstraintLayout inflated from this layout.
      return new ViewKrungsriEWalletActivityBinding((ConstraintLayout) rootView, cvMyQR,
          cvWalletHistory, cvWalletScan, cvWalletSetting, cvWalletTransfer, ivHorse, ivLine,
          tvAccountDetailSubtitle, tvAccountNumber, tvUniversity, tvWalletBalance);
    }
    // If cvMyQR is missing, id still holds R.id.cvMyQR here, so the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
