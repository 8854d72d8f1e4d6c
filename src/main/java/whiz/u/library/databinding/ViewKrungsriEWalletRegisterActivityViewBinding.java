/*
 * Builds a typed holder for the view_krungsri_e_wallet_register_activity_view layout. The layout
 * must contain a checkbox, two CardViews, four USparkEditText fields and one USparkTextView.
 * Either inflate overload creates the tree and passes it to bind. bind looks up each view by id in
 * a fixed order and reaches the constructor only once all eight are found. The first absent id
 * stops the lookups and is named in a NullPointerException.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_krungsri_e_wallet_register_activity_view. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewKrungsriEWalletRegisterActivityViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAcceptTermAndCondition;

  @NonNull
  public final CardView cvRegisterCancel;

  @NonNull
  public final CardView cvRegisterContinue;

  @NonNull
  public final USparkEditText etCitizenId;

  @NonNull
  public final USparkEditText etFirstName;

  @NonNull
  public final USparkEditText etLastName;

  @NonNull
  public final USparkEditText etMobileNumber;

  @NonNull
  public final USparkTextView tvRegisterContinue;

  /**
   * Takes the root and the eight child views in the order bind finds them. It stores them without
   * checking, so a direct caller must supply the real views.
   */
  public ViewKrungsriEWalletRegisterActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAcceptTermAndCondition, @NonNull CardView cvRegisterCancel,
      @NonNull CardView cvRegisterContinue, @NonNull USparkEditText etCitizenId,
      @NonNull USparkEditText etFirstName, @NonNull USparkEditText etLastName,
      @NonNull USparkEditText etMobileNumber, @NonNull USparkTextView tvRegisterContinue) {
    this.rootView = rootView;
    this.cbAcceptTermAndCondition = cbAcceptTermAndCondition;
    this.cvRegisterCancel = cvRegisterCancel;
    this.cvRegisterContinue = cvRegisterContinue;
    this.etCitizenId = etCitizenId;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.tvRegisterContinue = tvRegisterContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKrungsriEWalletRegisterActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrungsriEWalletRegisterActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used only
    // for the root's layout params.
    View root = inflater.inflate(R.layout.view_krungsri_e_wallet_register_activity_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKrungsriEWalletRegisterActivityViewBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each break below jumps past the return to the throw after this block, so the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.cbAcceptTermAndCondition;
      AppCompatCheckBox cbAcceptTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTermAndCondition == null) {
        break missingId;
      }

      id = R.id.cvRegisterCancel;
      CardView cvRegisterCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterCancel == null) {
        break missingId;
      }

      id = R.id.cvRegisterContinue;
      CardView cvRegisterContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterContinue == null) {
        break missingId;
      }

      id = R.id.etCitizenId;
      USparkEditText etCitizenId = ViewBindings.findChildViewById(rootView, id);
      if (etCitizenId == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      USparkEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      USparkEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      USparkEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRegisterContinue;
      USparkTextView tvRegisterContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterContinue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewKrungsriEWalletRegisterActivityViewBinding((ConstraintLayout) rootView,
          cbAcceptTermAndCondition, cvRegisterCancel, cvRegisterContinue, etCitizenId, etFirstName,
          etLastName, etMobileNumber, tvRegisterContinue);
    }
    // Example: if every view is present except etFirstName, the lookups stop when etFirstName
    // fails right after etCitizenId succeeds. The message then ends in id/etFirstName, and
    // etLastName, etMobileNumber and tvRegisterContinue are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
