/*
 * Gives typed access to the change password layout, whose root is a ScrollView holding a confirm
 * card, three EditText fields for the current, new and confirmed password, and several title and
 * remark text views. inflate builds the layout from its resource and passes the root to bind. bind
 * resolves ten children by id in a fixed order and throws on the first absent one, so a
 * constructed instance never holds a view that was not found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final EditText etConfirmedPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final USparkTextView tvChangePasswordRemark;

  @NonNull
  public final USparkTextView tvConfirmedPasswordTitle;

  @NonNull
  public final USparkTextView tvCurrentPasswordTitle;

  @NonNull
  public final USparkTextView tvNewPasswordTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Keeps the references as given with no checks; bind only calls this after all ten were found.
   */
  public ViewChangePasswordActivityBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvConfirm, @NonNull EditText etConfirmedPassword,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
      @NonNull TextView textView5, @NonNull USparkTextView tvChangePasswordRemark,
      @NonNull USparkTextView tvConfirmedPasswordTitle,
      @NonNull USparkTextView tvCurrentPasswordTitle,
      @NonNull USparkTextView tvNewPasswordTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.etConfirmedPassword = etConfirmedPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.textView5 = textView5;
    this.tvChangePasswordRemark = tvChangePasswordRemark;
    this.tvConfirmedPasswordTitle = tvConfirmedPasswordTitle;
    this.tvCurrentPasswordTitle = tvCurrentPasswordTitle;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, while the parent still lets it build
    // matching layout params. The flag below decides whether addView runs, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangePasswordActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each of the ten lookups so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmedPassword;
      EditText etConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // textView5 is required like the rest; a layout without it fails bind even though the other
      // nine views exist.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordRemark;
      USparkTextView tvChangePasswordRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordRemark == null) {
        break missingId;
      }

      id = R.id.tvConfirmedPasswordTitle;
      USparkTextView tvConfirmedPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordTitle;
      USparkTextView tvCurrentPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordTitle;
      USparkTextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException.
      return new ViewChangePasswordActivityBinding((ScrollView) rootView, cvConfirm,
          etConfirmedPassword, etCurrentPassword, etNewPassword, textView5, tvChangePasswordRemark,
          tvConfirmedPasswordTitle, tvCurrentPasswordTitle, tvNewPasswordTitle, tvTitle);
    }
    // E.g. if the three EditText fields are found but textView5 is not, id holds R.id.textView5
    // and the message carries its resource name; the title views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
