/*
 * Builds a typed holder for the view_krungsri_e_wallet_setting layout: a LinearLayout and two
 * USparkTextViews below a ConstraintLayout root. The inflate overloads create the tree and defer
 * to bind, which looks up llMenu, tvWalletAccountDetail and tvWalletSettingAccountNumber in that
 * order. bind calls the constructor only when all three are found; otherwise it throws, naming the
 * first missing id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_krungsri_e_wallet_setting. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewKrungsriEWalletSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final USparkTextView tvWalletAccountDetail;

  @NonNull
  public final USparkTextView tvWalletSettingAccountNumber;

  public ViewKrungsriEWalletSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull USparkTextView tvWalletAccountDetail,
      @NonNull USparkTextView tvWalletSettingAccountNumber) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.tvWalletAccountDetail = tvWalletAccountDetail;
    this.tvWalletSettingAccountNumber = tvWalletSettingAccountNumber;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKrungsriEWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrungsriEWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that container without adding the root to it. The root is added just below when requested.
    View root = inflater.inflate(R.layout.view_krungsri_e_wallet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKrungsriEWalletSettingBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tvWalletAccountDetail;
      USparkTextView tvWalletAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvWalletSettingAccountNumber;
      USparkTextView tvWalletSettingAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletSettingAccountNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is some other view type.
      return new ViewKrungsriEWalletSettingBinding((ConstraintLayout) rootView, llMenu,
          tvWalletAccountDetail, tvWalletSettingAccountNumber);
    }
    // Example: if llMenu and tvWalletAccountDetail are found but tvWalletSettingAccountNumber is
    // not, id still holds the last id. getResourceName turns it into
    // package:id/tvWalletSettingAccountNumber for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
