/*
 * Binds the payment gateway item layout, whose root is a MaterialCardView, exposing that root
 * together with an icon and a title. inflate creates the view from
 * R.layout.view_payment_gateway_item and passes it to bind, which resolves the two children and
 * throws, naming the first absent one.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPaymentGatewayItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvPaymentOption;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final USparkTextView tvGatewayTitle;

  public ViewPaymentGatewayItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvPaymentOption, @NonNull ImageView ivGateway,
      @NonNull USparkTextView tvGatewayTitle) {
    this.rootView = rootView;
    this.cvPaymentOption = cvPaymentOption;
    this.ivGateway = ivGateway;
    this.tvGatewayTitle = tvGatewayTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentGatewayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; addView attaches afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewPaymentGatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_gateway_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivGateway is checked before tvGatewayTitle, so a layout missing both reports ivGateway.
   */
  @NonNull
  public static ViewPaymentGatewayItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cvPaymentOption is not searched for: it is the root cast to MaterialCardView, so it and
      // rootView hold the same object. A root of any other type throws ClassCastException here,
      // before any child is checked.
      MaterialCardView cvPaymentOption = (MaterialCardView) rootView;

      id = R.id.ivGateway;
      ImageView ivGateway = ViewBindings.findChildViewById(rootView, id);
      if (ivGateway == null) {
        break missingId;
      }

      id = R.id.tvGatewayTitle;
      USparkTextView tvGatewayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayTitle == null) {
        break missingId;
      }

      return new ViewPaymentGatewayItemBinding((MaterialCardView) rootView, cvPaymentOption,
          ivGateway, tvGatewayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
