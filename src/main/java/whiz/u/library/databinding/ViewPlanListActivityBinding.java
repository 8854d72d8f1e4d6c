/*
 * Wraps the view_plan_list_activity layout, a ConstraintLayout root with an add button image, a
 * RecyclerView, a SwipeRefreshLayout, three USparkTextView labels and a SegmentTabView. Both
 * inflate methods end in bind. bind looks up each child by id in declaration order and constructs
 * the binding only when all of them exist; otherwise it throws with the first missing id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPlanListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Looked up by its own id like any other child, so the layout must contain both this id and
   * rvPlan for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvNoPlan;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * SegmentTabView is the project's own widget type, and bind looks it up last.
   */
  @NonNull
  public final SegmentTabView vSegment;

  /**
   * Copies the arguments into the fields without validation; only bind guarantees that they are
   * non-null.
   */
  public ViewPlanListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvPlan, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvNoPlan,
      @NonNull USparkTextView tvTitle, @NonNull SegmentTabView vSegment) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvPlan = rvPlan;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvNoPlan = tvNoPlan;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs; the manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_plan_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanListActivityBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and id always holds the id of the view just looked up.
    // Example: if only vSegment is absent, the six earlier lookups succeed, id is left at
    // R.id.vSegment, and the exception names that view.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvNoPlan;
      USparkTextView tvNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ViewPlanListActivityBinding((ConstraintLayout) rootView, ivAdd, rvPlan,
          srlContainer, tvLatestUpdated, tvNoPlan, tvTitle, vSegment);
    }
    // Turns the failed id into its resource name, so the message identifies the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
