/*
 * Gives typed access to the views of the dialog_new_advising_log layout: a note input, a label,
 * and cancel and create actions inside a nested ConstraintLayout. Inflation and binding are split,
 * so a caller can either create the layout here or bind a root it already has. Both paths end in
 * bind, which checks each required view and returns one holder with final fields.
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

public final class DialogNewAdvisingLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final USparkEditText etAdvisingNote;

  @NonNull
  public final USparkTextView textView3;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvCreate;

  public DialogNewAdvisingLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull USparkEditText etAdvisingNote,
      @NonNull USparkTextView textView3, @NonNull USparkTextView tvCancel,
      @NonNull USparkTextView tvCreate) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etAdvisingNote = etAdvisingNote;
    this.textView3 = textView3;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAdvisingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAdvisingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params; the later addView
    // attaches it, and that fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_advising_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAdvisingLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, if this or a later lookup returns null, the code
      // after the block can report exactly which view was absent. Lookups run in field order, so
      // the first missing one is the one reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etAdvisingNote;
      // The found view is assigned to a USparkEditText variable, so a view with this id of another
      // type throws ClassCastException here instead of a missing-view error.
      USparkEditText etAdvisingNote = ViewBindings.findChildViewById(rootView, id);
      if (etAdvisingNote == null) {
        break missingId;
      }

      id = R.id.textView3;
      USparkTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      USparkTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new DialogNewAdvisingLogBinding((ConstraintLayout) rootView, constraintLayout,
          etAdvisingNote, textView3, tvCancel, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
