/*
 * Holds typed references to the views of view_grade_semester_grade_header: two CardViews and three
 * USparkTextViews under a ConstraintLayout root. An instance comes from either inflate overload or
 * from bind on an existing view. Every path ends in bind, which checks each required id in a fixed
 * order and builds the holder only when every lookup succeeded.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGradeSemesterGradeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGpa;

  @NonNull
  public final CardView cvTotalCredit;

  @NonNull
  public final USparkTextView tvGpa;

  @NonNull
  public final USparkTextView tvSemester;

  @NonNull
  public final USparkTextView tvTotalCredits;

  public ViewGradeSemesterGradeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGpa, @NonNull CardView cvTotalCredit, @NonNull USparkTextView tvGpa,
      @NonNull USparkTextView tvSemester, @NonNull USparkTextView tvTotalCredits) {
    this.rootView = rootView;
    this.cvGpa = cvGpa;
    this.cvTotalCredit = cvTotalCredit;
    this.tvGpa = tvGpa;
    this.tvSemester = tvSemester;
    this.tvTotalCredits = tvTotalCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradeSemesterGradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeSemesterGradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied by hand below. With true, the inflater
    // would return the parent rather than the layout root, and bind would then cast the wrong
    // view.
    View root = inflater.inflate(R.layout.view_grade_semester_grade_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeSemesterGradeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the first missing view. For example, if cvGpa is found but cvTotalCredit is not, the
    // message names cvTotalCredit and the later ids are never checked.
    missingId: {
      id = R.id.cvGpa;
      CardView cvGpa = ViewBindings.findChildViewById(rootView, id);
      if (cvGpa == null) {
        break missingId;
      }

      id = R.id.cvTotalCredit;
      CardView cvTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalCredit == null) {
        break missingId;
      }

      id = R.id.tvGpa;
      USparkTextView tvGpa = ViewBindings.findChildViewById(rootView, id);
      if (tvGpa == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      USparkTextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvTotalCredits;
      USparkTextView tvTotalCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredits == null) {
        break missingId;
      }

      return new ViewGradeSemesterGradeHeaderBinding((ConstraintLayout) rootView, cvGpa,
          cvTotalCredit, tvGpa, tvSemester, tvTotalCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
