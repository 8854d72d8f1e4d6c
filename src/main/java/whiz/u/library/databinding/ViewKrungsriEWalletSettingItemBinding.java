/*
 * Turns the view_krungsri_e_wallet_setting_item layout into a binding: inflate builds the view
 * tree and hands it to bind, which finds the title text view by id and wraps it with the root.
 * bind throws if the title is absent, so a built binding never holds a null view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_krungsri_e_wallet_setting_item. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewKrungsriEWalletSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvSettingTitle;

  public ViewKrungsriEWalletSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvSettingTitle) {
    this.rootView = rootView;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKrungsriEWalletSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrungsriEWalletSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here gives the root its layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_krungsri_e_wallet_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKrungsriEWalletSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.tvSettingTitle;
      USparkTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewKrungsriEWalletSettingItemBinding((ConstraintLayout) rootView, tvSettingTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
