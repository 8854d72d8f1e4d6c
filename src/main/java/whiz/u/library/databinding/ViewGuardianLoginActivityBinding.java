/*
 * Wraps the login screen layout and exposes its title block, sign-in card, email and password
 * fields, title image and text views as final fields. There are two ways in. The inflate methods
 * build the tree from R.layout.view_guardian_login_activity and pass it to bind. Callers with an
 * already inflated tree call bind directly. bind resolves every child by ID before it calls the
 * constructor, so a binding returned from bind never holds a null view.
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
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Instances are plain holders set once in the constructor. The constructor does no lookups of its
 * own, so it does not check that the views it is given come from one layout.
 */
public final class ViewGuardianLoginActivityBinding implements ViewBinding {
  /**
   * When built by bind, this is the exact view passed to bind, cast to ConstraintLayout. It is the
   * top of the layout, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginTitle;

  @NonNull
  public final CardView cvSignIn;

  @NonNull
  public final USparkEditText etEmailLogin;

  @NonNull
  public final USparkEditText etPasswordLogin;

  @NonNull
  public final ImageView ivLoginTitle;

  @NonNull
  public final USparkTextView tvAppVersion;

  @NonNull
  public final USparkTextView tvFooter1;

  @NonNull
  public final USparkTextView tvFooter2;

  @NonNull
  public final USparkTextView tvLogin;

  @NonNull
  public final USparkTextView tvLoginSubTitle;

  @NonNull
  public final USparkTextView tvLoginTitle;

  @NonNull
  public final USparkTextView tvRegisterNewAccount;

  public ViewGuardianLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginTitle, @NonNull CardView cvSignIn,
      @NonNull USparkEditText etEmailLogin, @NonNull USparkEditText etPasswordLogin,
      @NonNull ImageView ivLoginTitle, @NonNull USparkTextView tvAppVersion,
      @NonNull USparkTextView tvFooter1, @NonNull USparkTextView tvFooter2,
      @NonNull USparkTextView tvLogin, @NonNull USparkTextView tvLoginSubTitle,
      @NonNull USparkTextView tvLoginTitle, @NonNull USparkTextView tvRegisterNewAccount) {
    this.rootView = rootView;
    this.clLoginTitle = clLoginTitle;
    this.cvSignIn = cvSignIn;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.ivLoginTitle = ivLoginTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvFooter1 = tvFooter1;
    this.tvFooter2 = tvFooter2;
    this.tvLogin = tvLogin;
    this.tvLoginSubTitle = tvLoginSubTitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegisterNewAccount = tvRegisterNewAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and the root is attached nowhere, so the
    // caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater then still uses parent to build layout
    // params but returns the inflated root itself; attaching is done separately by addView. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_guardian_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found. For example, if both etEmailLogin and tvLogin are
    // absent, only etEmailLogin's name reaches the exception, because the search stops at the
    // third lookup.
    missingId: {
      id = R.id.clLoginTitle;
      // findChildViewById searches the root's children and their subtrees. It returns null when
      // nothing matches, and also when rootView is not a ViewGroup.
      ConstraintLayout clLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLoginTitle == null) {
        break missingId;
      }

      id = R.id.cvSignIn;
      CardView cvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cvSignIn == null) {
        break missingId;
      }

      id = R.id.etEmailLogin;
      USparkEditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      USparkEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ivLoginTitle;
      ImageView ivLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      USparkTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvFooter1;
      USparkTextView tvFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter1 == null) {
        break missingId;
      }

      id = R.id.tvFooter2;
      USparkTextView tvFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter2 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      USparkTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginSubTitle;
      USparkTextView tvLoginSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      USparkTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterNewAccount;
      USparkTextView tvRegisterNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNewAccount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewGuardianLoginActivityBinding((ConstraintLayout) rootView, clLoginTitle, cvSignIn,
          etEmailLogin, etPasswordLogin, ivLoginTitle, tvAppVersion, tvFooter1, tvFooter2, tvLogin,
          tvLoginSubTitle, tvLoginTitle, tvRegisterNewAccount);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/cvSignIn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
