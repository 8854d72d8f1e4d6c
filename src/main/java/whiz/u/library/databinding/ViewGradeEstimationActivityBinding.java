/*
 * Holds typed references to the views of the grade estimation screen layout, so callers reach each
 * view through a field instead of repeated lookups by ID. An instance comes either from inflate,
 * which inflates the layout resource and passes its root to bind, or from bind called on a view
 * tree the caller already has. bind resolves all seventeen child views by ID in a fixed order and
 * builds the object only when every one is found. The first missing view ends the lookup with an
 * exception naming its resource. All fields are final and are set once in the constructor.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.grade_estimation.GradeEstimationGpaMeterView;
import whiz.u.library.widget.grade_estimation.GradeEstimationGradeSelectionBlockView;

public final class ViewGradeEstimationActivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same instance on every
   * call.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GradeEstimationGpaMeterView currentGpaMeter;

  @NonNull
  public final GradeEstimationGpaMeterView estimatedGpaMeter;

  @NonNull
  public final GradeEstimationGradeSelectionBlockView gesContainer;

  @NonNull
  public final ImageView ivGradeDown;

  @NonNull
  public final ImageView ivGradeUp;

  @NonNull
  public final ConstraintLayout llGpaMeterBlock;

  @NonNull
  public final LinearLayout llMiddleEstimation;

  @NonNull
  public final SwipeRefreshLayout srlGradeEstimation;

  @NonNull
  public final USparkTextView tvCurrentGpa;

  @NonNull
  public final USparkTextView tvCurrentTitle;

  @NonNull
  public final USparkTextView tvEstimatedGpa;

  @NonNull
  public final USparkTextView tvEstimationTitle;

  @NonNull
  public final USparkTextView tvGpaDifference;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final View view;

  public ViewGradeEstimationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradeEstimationGpaMeterView currentGpaMeter,
      @NonNull GradeEstimationGpaMeterView estimatedGpaMeter,
      @NonNull GradeEstimationGradeSelectionBlockView gesContainer,
      @NonNull ImageView ivGradeDown, @NonNull ImageView ivGradeUp,
      @NonNull ConstraintLayout llGpaMeterBlock, @NonNull LinearLayout llMiddleEstimation,
      @NonNull SwipeRefreshLayout srlGradeEstimation, @NonNull USparkTextView tvCurrentGpa,
      @NonNull USparkTextView tvCurrentTitle, @NonNull USparkTextView tvEstimatedGpa,
      @NonNull USparkTextView tvEstimationTitle, @NonNull USparkTextView tvGpaDifference,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvTitle, @NonNull View view) {
    this.root = rootView;
    this.currentGpaMeter = currentGpaMeter;
    this.estimatedGpaMeter = estimatedGpaMeter;
    this.gesContainer = gesContainer;
    this.ivGradeDown = ivGradeDown;
    this.ivGradeUp = ivGradeUp;
    this.llGpaMeterBlock = llGpaMeterBlock;
    this.llMiddleEstimation = llMiddleEstimation;
    this.srlGradeEstimation = srlGradeEstimation;
    this.tvCurrentGpa = tvCurrentGpa;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvEstimatedGpa = tvEstimatedGpa;
    this.tvEstimationTitle = tvEstimationTitle;
    this.tvGpaDifference = tvGpaDifference;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes from the XML are therefore not resolved
   * against any container, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewGradeEstimationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout parameters during inflation. Attaching happens
   * afterwards through addView, and only if attachToParent is true. Passing true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ViewGradeEstimationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root as its rootView.
    View root = inflater.inflate(R.layout.view_grade_estimation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one the caller inflated itself. Each
   * lookup runs in the listed order, and the first null breaks out of the labeled block. For
   * example, if tvRemark is absent, every lookup up to tvLatestUpdated succeeds and id is left at
   * R.id.tvRemark. The exception then names that resource, and tvTitle and view are never checked.
   */
  @NonNull
  public static ViewGradeEstimationActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.currentGpaMeter;
      GradeEstimationGpaMeterView currentGpaMeter = ViewBindings.findChildViewById(rootView, id);
      if (currentGpaMeter == null) {
        break missingId;
      }

      id = R.id.estimatedGpaMeter;
      GradeEstimationGpaMeterView estimatedGpaMeter = ViewBindings.findChildViewById(rootView, id);
      if (estimatedGpaMeter == null) {
        break missingId;
      }

      id = R.id.gesContainer;
      GradeEstimationGradeSelectionBlockView gesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gesContainer == null) {
        break missingId;
      }

      id = R.id.ivGradeDown;
      ImageView ivGradeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeDown == null) {
        break missingId;
      }

      id = R.id.ivGradeUp;
      ImageView ivGradeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeUp == null) {
        break missingId;
      }

      id = R.id.llGpaMeterBlock;
      ConstraintLayout llGpaMeterBlock = ViewBindings.findChildViewById(rootView, id);
      if (llGpaMeterBlock == null) {
        break missingId;
      }

      id = R.id.llMiddleEstimation;
      LinearLayout llMiddleEstimation = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleEstimation == null) {
        break missingId;
      }

      id = R.id.srlGradeEstimation;
      SwipeRefreshLayout srlGradeEstimation = ViewBindings.findChildViewById(rootView, id);
      if (srlGradeEstimation == null) {
        break missingId;
      }

      id = R.id.tvCurrentGpa;
      USparkTextView tvCurrentGpa = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGpa == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      USparkTextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvEstimatedGpa;
      USparkTextView tvEstimatedGpa = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedGpa == null) {
        break missingId;
      }

      id = R.id.tvEstimationTitle;
      USparkTextView tvEstimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimationTitle == null) {
        break missingId;
      }

      id = R.id.tvGpaDifference;
      USparkTextView tvGpaDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvGpaDifference == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast to
      // ConstraintLayout, so binding a tree whose root is another type throws ClassCastException
      // here even when every child was found.
      return new ViewGradeEstimationActivityBinding((ConstraintLayout) rootView, currentGpaMeter,
          estimatedGpaMeter, gesContainer, ivGradeDown, ivGradeUp, llGpaMeterBlock,
          llMiddleEstimation, srlGradeEstimation, tvCurrentGpa, tvCurrentTitle, tvEstimatedGpa,
          tvEstimationTitle, tvGpaDifference, tvLatestUpdated, tvRemark, tvTitle, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
