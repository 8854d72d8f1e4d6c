/*
 * Binds the dialog_guardian_list_status layout, with its ConstraintLayout root, to seven final
 * text-view fields. The inflate overloads inflate the layout and delegate to bind, and bind can
 * also be used on an existing root. bind finds the views in field order, from textView16 through
 * tvUnpair, and throws naming the first missing id. An instance only carries these references,
 * which are fixed when it is built.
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

public final class DialogGuardianListStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView textView16;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvDecline;

  @NonNull
  public final USparkTextView tvMessage;

  @NonNull
  public final USparkTextView tvPair;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvUnpair;

  /**
   * Stores references that bind has already checked; the constructor itself accepts whatever it is
   * given without validation.
   */
  public DialogGuardianListStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView textView16, @NonNull USparkTextView tvCancel,
      @NonNull USparkTextView tvDecline, @NonNull USparkTextView tvMessage,
      @NonNull USparkTextView tvPair, @NonNull USparkTextView tvTitle,
      @NonNull USparkTextView tvUnpair) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.tvCancel = tvCancel;
    this.tvDecline = tvDecline;
    this.tvMessage = tvMessage;
    this.tvPair = tvPair;
    this.tvTitle = tvTitle;
    this.tvUnpair = tvUnpair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardianListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container until the caller
    // gives it one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardianListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root that bind needs; the manual
    // addView that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guardian_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardianListStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so that a break carries the missing id out of the block;
    // for example, if tvPair is absent, textView16, tvCancel, tvDecline and tvMessage are found,
    // the block breaks at tvPair, and tvTitle and tvUnpair are never looked up.
    missingId: {
      id = R.id.textView16;
      USparkTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      USparkTextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      USparkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPair;
      USparkTextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnpair;
      USparkTextView tvUnpair = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpair == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogGuardianListStatusBinding((ConstraintLayout) rootView, textView16, tvCancel,
          tvDecline, tvMessage, tvPair, tvTitle, tvUnpair);
    }
    // Builds the message from the resource name of the recorded id, so it names exactly the first
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
