/*
 * Wraps the view_payment_address_receipt_option_item_block layout, whose only referenced view is
 * its LinearLayout root, so bind needs no child lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;

public final class ViewPaymentAddressReceiptOptionItemBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressOption;

  public ViewPaymentAddressReceiptOptionItemBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressOption) {
    this.rootView = rootView;
    this.llAddressOption = llAddressOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentAddressReceiptOptionItemBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentAddressReceiptOptionItemBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_address_receipt_option_item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentAddressReceiptOptionItemBlockBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would give a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAddressOption and rootView are the same object, cast twice; a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llAddressOption = (LinearLayout) rootView;

    return new ViewPaymentAddressReceiptOptionItemBlockBinding((LinearLayout) rootView,
        llAddressOption);
  }
}
