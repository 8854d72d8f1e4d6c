/*
 * Builds a typed holder for the view_krungsri_e_wallet_my_qr_code_activity layout. Both inflate
 * overloads create the view tree and pass it to bind. bind finds ivProfile, ivQrCode and
 * tvAccountName in that order and hands them to the constructor. A failed lookup makes bind throw,
 * so it never returns an instance with a view missing.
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
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_krungsri_e_wallet_my_qr_code_activity. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewKrungsriEWalletMyQrCodeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final USparkTextView tvAccountName;

  public ViewKrungsriEWalletMyQrCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfile, @NonNull ImageView ivQrCode,
      @NonNull USparkTextView tvAccountName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKrungsriEWalletMyQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrungsriEWalletMyQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the root, and the
    // next step attaches the root if asked.
    View root = inflater.inflate(R.layout.view_krungsri_e_wallet_my_qr_code_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKrungsriEWalletMyQrCodeActivityBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      USparkTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewKrungsriEWalletMyQrCodeActivityBinding((ConstraintLayout) rootView, ivProfile,
          ivQrCode, tvAccountName);
    }
    // Example: if ivProfile is found but ivQrCode is not, id still holds R.id.ivQrCode. The
    // message then names it as package:id/ivQrCode, and tvAccountName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
