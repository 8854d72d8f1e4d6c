/*
 * Gives typed references to the views of the view_payment_address_receipt_option_item layout: a
 * ConstraintLayout root holding a radio button, three USparkEditText fields, several
 * USparkTextView labels and a nested ConstraintLayout. inflate builds the layout and hands its
 * root to bind. bind looks up each child by R.id in a fixed order and either returns a fully
 * filled binding or throws at the first missing view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Every field is final and set once by the constructor; rootView is the same view that bind
 * received.
 */
public final class ViewPaymentAddressReceiptOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressDetail;

  @NonNull
  public final USparkEditText etFirstAddress;

  @NonNull
  public final USparkEditText etPostCode;

  @NonNull
  public final USparkEditText etSecondAddress;

  @NonNull
  public final AppCompatRadioButton rbCheck;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvFirstAddressCharacterCounter;

  @NonNull
  public final USparkTextView tvFirstAddressTitle;

  @NonNull
  public final USparkTextView tvPostCode;

  @NonNull
  public final USparkTextView tvSecondAddressCharacterCounter;

  @NonNull
  public final USparkTextView tvSecondAddressTitle;

  /**
   * Stores the references without checks. The three et fields share USparkEditText and most of the
   * rest are USparkTextView, so swapped arguments of the same type would compile but bind the
   * wrong views.
   */
  public ViewPaymentAddressReceiptOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressDetail, @NonNull USparkEditText etFirstAddress,
      @NonNull USparkEditText etPostCode, @NonNull USparkEditText etSecondAddress,
      @NonNull AppCompatRadioButton rbCheck, @NonNull USparkTextView tvDescription,
      @NonNull USparkTextView tvFirstAddressCharacterCounter,
      @NonNull USparkTextView tvFirstAddressTitle, @NonNull USparkTextView tvPostCode,
      @NonNull USparkTextView tvSecondAddressCharacterCounter,
      @NonNull USparkTextView tvSecondAddressTitle) {
    this.rootView = rootView;
    this.clAddressDetail = clAddressDetail;
    this.etFirstAddress = etFirstAddress;
    this.etPostCode = etPostCode;
    this.etSecondAddress = etSecondAddress;
    this.rbCheck = rbCheck;
    this.tvDescription = tvDescription;
    this.tvFirstAddressCharacterCounter = tvFirstAddressCharacterCounter;
    this.tvFirstAddressTitle = tvFirstAddressTitle;
    this.tvPostCode = tvPostCode;
    this.tvSecondAddressCharacterCounter = tvSecondAddressCharacterCounter;
    this.tvSecondAddressTitle = tvSecondAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ViewPaymentAddressReceiptOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentAddressReceiptOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than parent, and
    // parent only supplies LayoutParams. Attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_address_receipt_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all eleven child IDs under it. A missing ID raises
   * NullPointerException naming it, and a view of the wrong type raises ClassCastException.
   */
  @NonNull
  public static ViewPaymentAddressReceiptOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the failed ID, so the message names the first
    // missing view in lookup order. With etPostCode and rbCheck both absent, etPostCode is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.clAddressDetail;
      ConstraintLayout clAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (clAddressDetail == null) {
        break missingId;
      }

      id = R.id.etFirstAddress;
      USparkEditText etFirstAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFirstAddress == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      USparkEditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.etSecondAddress;
      USparkEditText etSecondAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSecondAddress == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      AppCompatRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstAddressCharacterCounter;
      USparkTextView tvFirstAddressCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAddressCharacterCounter == null) {
        break missingId;
      }

      id = R.id.tvFirstAddressTitle;
      USparkTextView tvFirstAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvPostCode;
      USparkTextView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tvSecondAddressCharacterCounter;
      USparkTextView tvSecondAddressCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAddressCharacterCounter == null) {
        break missingId;
      }

      id = R.id.tvSecondAddressTitle;
      USparkTextView tvSecondAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAddressTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ViewPaymentAddressReceiptOptionItemBinding((ConstraintLayout) rootView,
          clAddressDetail, etFirstAddress, etPostCode, etSecondAddress, rbCheck, tvDescription,
          tvFirstAddressCharacterCounter, tvFirstAddressTitle, tvPostCode,
          tvSecondAddressCharacterCounter, tvSecondAddressTitle);
    }
    // The numeric id becomes its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
