/*
 * Binds a layout that is a single LinearLayout with no child lookups, exposing the root both as
 * rootView and as llPaymentOption. inflate creates it from R.layout.view_payment_option_item_block
 * and passes it to bind.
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

public final class ViewPaymentOptionItemBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentOption;

  public ViewPaymentOptionItemBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentOption) {
    this.rootView = rootView;
    this.llPaymentOption = llPaymentOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentOptionItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentOptionItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_option_item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentOptionItemBlockBinding bind(@NonNull View rootView) {
    // With no children to find, the only failures are a null root, reported with the message
    // rootView, and a root that is not a LinearLayout, which fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llPaymentOption is the root itself, so both fields refer to the same object.
    LinearLayout llPaymentOption = (LinearLayout) rootView;

    return new ViewPaymentOptionItemBlockBinding((LinearLayout) rootView, llPaymentOption);
  }
}
