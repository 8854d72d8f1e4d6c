/*
 * Exposes the views of the evaluation dialog layout: a title and description, a date, a rating
 * RadioGroup with three RadioButtons, a comment field with its title, a divider and several other
 * text views. inflate inflates the layout detached, adds it to the parent when asked, and then
 * hands the root to bind, which is also the entry point for views inflated elsewhere. bind
 * resolves twelve children in a fixed order. The first missing one ends the lookups and is
 * reported by resource name in a NullPointerException, so no partly filled binding is ever
 * returned.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegqEvaluationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkEditText etComment;

  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final USparkTextView tvCommentTitle;

  @NonNull
  public final USparkTextView tvDate;

  /**
   * tvEmo1, tvEmo2 and tvEmo3 are typed as RadioButton. bind finds each one by ID anywhere under
   * the root, whether or not it sits inside rgRating.
   */
  @NonNull
  public final RadioButton tvEmo1;

  @NonNull
  public final RadioButton tvEmo2;

  @NonNull
  public final RadioButton tvEmo3;

  @NonNull
  public final USparkTextView tvEvaluationDescription;

  @NonNull
  public final USparkTextView tvEvaluationTitle;

  /**
   * Typed as a plain TextView; the layout element only has to be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView tvHorizontalLine;

  @NonNull
  public final USparkTextView tvServiceEnroll;

  @NonNull
  public final USparkTextView tvSubmitButton;

  public ViewRegqEvaluationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etComment, @NonNull RadioGroup rgRating,
      @NonNull USparkTextView tvCommentTitle, @NonNull USparkTextView tvDate,
      @NonNull RadioButton tvEmo1, @NonNull RadioButton tvEmo2, @NonNull RadioButton tvEmo3,
      @NonNull USparkTextView tvEvaluationDescription, @NonNull USparkTextView tvEvaluationTitle,
      @NonNull TextView tvHorizontalLine, @NonNull USparkTextView tvServiceEnroll,
      @NonNull USparkTextView tvSubmitButton) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rgRating = rgRating;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDate = tvDate;
    this.tvEmo1 = tvEmo1;
    this.tvEmo2 = tvEmo2;
    this.tvEmo3 = tvEmo3;
    this.tvEvaluationDescription = tvEvaluationDescription;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvHorizontalLine = tvHorizontalLine;
    this.tvServiceEnroll = tvServiceEnroll;
    this.tvSubmitButton = tvSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegqEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegqEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_regq_evaluation_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegqEvaluationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every null check jump to one shared error path, while id keeps the
    // last ID tried.
    missingId: {
      id = R.id.etComment;
      USparkEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rgRating;
      // rgRating is bound as the group only; no listener or checked state is set here.
      RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      USparkTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmo1;
      // The three RadioButton lookups run in numeric order, so the lowest-numbered missing one is
      // the one reported.
      RadioButton tvEmo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmo1 == null) {
        break missingId;
      }

      id = R.id.tvEmo2;
      RadioButton tvEmo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmo2 == null) {
        break missingId;
      }

      id = R.id.tvEmo3;
      RadioButton tvEmo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmo3 == null) {
        break missingId;
      }

      id = R.id.tvEvaluationDescription;
      USparkTextView tvEvaluationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDescription == null) {
        break missingId;
      }

      id = R.id.tvEvaluationTitle;
      USparkTextView tvEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tvHorizontalLine;
      TextView tvHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tvServiceEnroll;
      USparkTextView tvServiceEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEnroll == null) {
        break missingId;
      }

      id = R.id.tvSubmitButton;
      USparkTextView tvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share the USparkTextView or
      // RadioButton type, so a swap would compile but bind the wrong view.
      return new ViewRegqEvaluationDialogBinding((ConstraintLayout) rootView, etComment, rgRating,
          tvCommentTitle, tvDate, tvEmo1, tvEmo2, tvEmo3, tvEvaluationDescription,
          tvEvaluationTitle, tvHorizontalLine, tvServiceEnroll, tvSubmitButton);
    }
    // id is whichever of the twelve lookups failed first. For example, if tvEmo2 and
    // tvSubmitButton are both absent, tvEmo2 is named because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
