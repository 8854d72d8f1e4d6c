/*
 * Wraps the view_class_schedule_week_selection layout: two CardViews, three ImageViews and a
 * week-range text view under a ConstraintLayout root. The inflate overloads create the tree and
 * pass it to bind, which resolves the six children in order and returns a holder whose fields are
 * final. If any child is missing, bind throws a NullPointerException carrying that view's resource
 * name.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassScheduleWeekSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAllClass;

  @NonNull
  public final CardView cvWeekSelection;

  @NonNull
  public final ImageView ivAllClass;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final USparkTextView tvWeekRange;

  public ViewClassScheduleWeekSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAllClass, @NonNull CardView cvWeekSelection,
      @NonNull ImageView ivAllClass, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull USparkTextView tvWeekRange) {
    this.rootView = rootView;
    this.cvAllClass = cvAllClass;
    this.cvWeekSelection = cvWeekSelection;
    this.ivAllClass = ivAllClass;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.tvWeekRange = tvWeekRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleWeekSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleWeekSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with a parent, the inflater still builds matching layout
    // params. The optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_class_schedule_week_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleWeekSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and leaves id set to the lookup that
    // failed. For example, with cvWeekSelection absent, cvAllClass is found, the break happens at
    // the second check, and the error names cvWeekSelection.
    missingId: {
      id = R.id.cvAllClass;
      CardView cvAllClass = ViewBindings.findChildViewById(rootView, id);
      if (cvAllClass == null) {
        break missingId;
      }

      id = R.id.cvWeekSelection;
      CardView cvWeekSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvWeekSelection == null) {
        break missingId;
      }

      id = R.id.ivAllClass;
      ImageView ivAllClass = ViewBindings.findChildViewById(rootView, id);
      if (ivAllClass == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvWeekRange;
      USparkTextView tvWeekRange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRange == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ViewClassScheduleWeekSelectionBinding((ConstraintLayout) rootView, cvAllClass,
          cvWeekSelection, ivAllClass, ivArrowLeft, ivArrowRight, tvWeekRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
