/*
 * Binds the dialog_login_bypass layout, with its ConstraintLayout root, to one edit-text field and
 * four text-view fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds etCodeInput, tvBypass, tvClose, tvSubtitle and tvTitle in that order, and throws naming
 * the first id it cannot find.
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
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogLoginBypassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one editable view in this binding; it is looked up first in bind, so a layout without it
   * fails before any text view is checked.
   */
  @NonNull
  public final USparkEditText etCodeInput;

  @NonNull
  public final USparkTextView tvBypass;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvSubtitle;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogLoginBypassBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etCodeInput, @NonNull USparkTextView tvBypass,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvSubtitle,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.etCodeInput = etCodeInput;
    this.tvBypass = tvBypass;
    this.tvClose = tvClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBypassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_login_bypass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBypassBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up at that moment; for example, if tvClose is absent,
    // the block breaks after etCodeInput and tvBypass are found, and the exception reports
    // tvClose.
    missingId: {
      id = R.id.etCodeInput;
      USparkEditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.tvBypass;
      USparkTextView tvBypass = ViewBindings.findChildViewById(rootView, id);
      if (tvBypass == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      USparkTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogLoginBypassBinding((ConstraintLayout) rootView, etCodeInput, tvBypass,
          tvClose, tvSubtitle, tvTitle);
    }
    // Turns the recorded id into its resource name so that the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
