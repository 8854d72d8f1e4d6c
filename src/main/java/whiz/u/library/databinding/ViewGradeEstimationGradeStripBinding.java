/*
 * Binds one grade strip layout: a LinearLayout root holding a RadioGroup and four USparkTextView
 * children. inflate creates the layout from its resource and passes the root to bind. bind
 * resolves the five children by ID in a fixed order and builds the binding only when all are
 * present. A missing child stops the lookup and throws an exception naming that ID, so a caller
 * never receives a partly filled binding.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGradeEstimationGradeStripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioGroup rgGradeEstimation;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseCredit;

  @NonNull
  public final USparkTextView tvCourseGradeWeight;

  @NonNull
  public final USparkTextView tvCourseTitle;

  public ViewGradeEstimationGradeStripBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgGradeEstimation, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseCredit, @NonNull USparkTextView tvCourseGradeWeight,
      @NonNull USparkTextView tvCourseTitle) {
    this.root = rootView;
    this.rgGradeEstimation = rgGradeEstimation;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseCredit = tvCourseCredit;
    this.tvCourseGradeWeight = tvCourseGradeWeight;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGradeEstimationGradeStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the root's layout parameters are resolved against it during
   * inflation. attachToParent true then adds the strip to parent with addView, which needs parent
   * to be non-null or it throws a NullPointerException.
   */
  @NonNull
  public static ViewGradeEstimationGradeStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the strip's own root, which bind needs.
    View root = inflater.inflate(R.layout.view_grade_estimation_grade_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rgGradeEstimation, tvCourseCode, tvCourseCredit, tvCourseGradeWeight,
   * tvCourseTitle. If tvCourseCredit is missing, for example, the first two lookups succeed and id
   * keeps R.id.tvCourseCredit after the break. The last two are never looked up.
   */
  @NonNull
  public static ViewGradeEstimationGradeStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rgGradeEstimation;
      RadioGroup rgGradeEstimation = ViewBindings.findChildViewById(rootView, id);
      if (rgGradeEstimation == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseCredit;
      USparkTextView tvCourseCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCredit == null) {
        break missingId;
      }

      id = R.id.tvCourseGradeWeight;
      USparkTextView tvCourseGradeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGradeWeight == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      USparkTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the tree's root is another type,
      // even when all five children were found.
      return new ViewGradeEstimationGradeStripBinding((LinearLayout) rootView, rgGradeEstimation,
          tvCourseCode, tvCourseCredit, tvCourseGradeWeight, tvCourseTitle);
    }
    // Runs only after a break; the message carries the resource name of the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
