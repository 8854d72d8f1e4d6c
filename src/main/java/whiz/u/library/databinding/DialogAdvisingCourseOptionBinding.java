/*
 * Maps the dialog_advising_course_option layout onto typed fields: a LinearLayout, a plain
 * TextView and five USparkTextView children under a ConstraintLayout root. Both inflate overloads
 * funnel into bind. bind checks each of the seven IDs in declaration order before calling the
 * constructor. A missing ID stops the lookup at once and is reported by name in a
 * NullPointerException, so callers never receive an instance with a null field.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogAdvisingCourseOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llOption;

  /**
   * Unlike its siblings, this one is a plain TextView, so any TextView subclass with this ID
   * binds.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvRecommend;

  @NonNull
  public final USparkTextView tvRemove;

  @NonNull
  public final USparkTextView tvRequire;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogAdvisingCourseOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOption, @NonNull TextView textView15,
      @NonNull USparkTextView tvCancel, @NonNull USparkTextView tvRecommend,
      @NonNull USparkTextView tvRemove, @NonNull USparkTextView tvRequire,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.textView15 = textView15;
    this.tvCancel = tvCancel;
    this.tvRecommend = tvRecommend;
    this.tvRemove = tvRemove;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvisingCourseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvisingCourseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent, when given, only supplies layout params,
    // and attaching happens in the check below.
    View root = inflater.inflate(R.layout.dialog_advising_course_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvisingCourseOptionBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each lookup. A break exits with id pointing at the view that was
    // not found, and later lookups are skipped.
    missingId: {
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      USparkTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      USparkTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      USparkTextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast assumes the layout's
      // root element is a ConstraintLayout.
      return new DialogAdvisingCourseOptionBinding((ConstraintLayout) rootView, llOption, textView15,
          tvCancel, tvRecommend, tvRemove, tvRequire, tvTitle);
    }
    // Example: if the layout has llOption and textView15 but no tvCancel, the loop of checks
    // breaks on the third lookup. The message then names tvCancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
