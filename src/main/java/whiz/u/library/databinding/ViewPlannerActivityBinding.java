/*
 * Wraps the view tree of view_planner_activity, a ConstraintLayout root holding a CardView, an
 * ImageView, a LinearLayout, a RecyclerView and three USparkTextViews. inflate builds the tree and
 * delegates to bind, which finds each child by ID in a fixed order. bind returns an instance
 * holding them all with the root, or throws naming the first ID not found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPlannerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShowSchedule;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llShowSchedule;

  @NonNull
  public final RecyclerView rvPlanner;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvSemester;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewPlannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShowSchedule, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llShowSchedule, @NonNull RecyclerView rvPlanner,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvSemester,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvShowSchedule = cvShowSchedule;
    this.ivAdd = ivAdd;
    this.llShowSchedule = llShowSchedule;
    this.rvPlanner = rvPlanner;
    this.tvCredit = tvCredit;
    this.tvSemester = tvSemester;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and receives no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through the explicit addView below. A
    // non-null parent still supplies layout params, and passing attachToParent as true requires
    // one.
    View root = inflater.inflate(R.layout.view_planner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlannerActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after a break, so the exception names the first
    // missing view in this order rather than any later one.
    missingId: {
      id = R.id.cvShowSchedule;
      CardView cvShowSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvShowSchedule == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llShowSchedule;
      LinearLayout llShowSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llShowSchedule == null) {
        break missingId;
      }

      id = R.id.rvPlanner;
      RecyclerView rvPlanner = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanner == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      USparkTextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewPlannerActivityBinding((ConstraintLayout) rootView, cvShowSchedule, ivAdd,
          llShowSchedule, rvPlanner, tvCredit, tvSemester, tvTitle);
    }
    // For example, if rvPlanner and tvCredit are both missing, the break happens at rvPlanner, so
    // the message names only package:id/rvPlanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
