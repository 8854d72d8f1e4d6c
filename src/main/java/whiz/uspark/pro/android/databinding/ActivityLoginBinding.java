/*
 * Gives typed access to the seven required views of the activity_login layout: the sign-in card,
 * the two text fields, the apply-now group and label, and the background and logo images. The
 * inflate overloads create the view tree and pass it to bind. bind resolves the views one id at a
 * time and builds the binding only when all of them are found. The root stays private and is
 * reached through getRoot.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.uspark.pro.android.R;

/**
 * Binding for activity_login: the sign-in form (username, password, the sign-in card) and the
 * apply-now link, over the background and logo.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final ConstraintLayout clApplyNow;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvApplyNow;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLogin,
      @NonNull ConstraintLayout clApplyNow,
      @NonNull EditText etPassword,
      @NonNull EditText etUsername,
      @NonNull ImageView ivBackground,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvApplyNow) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.clApplyNow = clApplyNow;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.tvApplyNow = tvApplyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lends its layout params to the inflated root. Attaching is a separate
    // step, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id being looked up, so a missing view is reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that id is reported.
    // If etPassword and ivLogo were both absent, the message would name etPassword.
    missingId: {
      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.clApplyNow;
      ConstraintLayout clApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (clApplyNow == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvApplyNow;
      TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the layout's top element to
      // be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cvLogin, clApplyNow, etPassword, etUsername, ivBackground, ivLogo, tvApplyNow);
    }
    // Converts the last id assigned before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
