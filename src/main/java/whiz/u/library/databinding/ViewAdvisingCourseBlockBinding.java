/*
 * Binds one course block row: a ConstraintLayout root with a status image and four text views for
 * code, title, credit and status description. The inflate overloads build the layout and hand it
 * to bind. bind resolves each child by id and throws if any is absent. The resulting holder keeps
 * final references that stay valid as long as the inflated view does.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingCourseBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusCode;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseTitle;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvStatusDescription;

  public ViewAdvisingCourseBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusCode, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseTitle, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvStatusDescription) {
    this.rootView = rootView;
    this.ivStatusCode = ivStatusCode;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCredit = tvCredit;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingCourseBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens separately,
    // so the returned binding always wraps the row itself. attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.view_advising_course_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Checked in the order ivStatusCode, tvCourseCode, tvCourseTitle, tvCredit,
    // tvStatusDescription. If tvCredit and tvStatusDescription are both absent, the error names
    // tvCredit, because the first break ends the block.
    missingId: {
      id = R.id.ivStatusCode;
      ImageView ivStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCode == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      USparkTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      USparkTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // All five children were found. A root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new ViewAdvisingCourseBlockBinding((ConstraintLayout) rootView, ivStatusCode,
          tvCourseCode, tvCourseTitle, tvCredit, tvStatusDescription);
    }
    // Only reached through a break, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
