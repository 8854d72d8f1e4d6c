/*
 * Holds typed references to the views of the dialog_new_plan_selection_view layout, whose CardView
 * root carries two card items, one for an empty plan and one for a plan with registered results.
 * Alongside them are their arrows, titles, a course-number label, a heading and a close action.
 * The static inflate methods build the layout and delegate to bind, which resolves all nine
 * required children in a fixed order. bind either returns a filled holder or throws naming the
 * first missing id. Fields are final, so one binding always refers to the views of a single
 * inflation.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogNewPlanSelectionViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvEmptyPlanItem;

  @NonNull
  public final CardView cvPlanWithRegisteredResultItem;

  @NonNull
  public final ImageView ivEmptyPlanNextArrow;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvEmptyPlanTitle;

  @NonNull
  public final USparkTextView tvPlanTitle;

  @NonNull
  public final USparkTextView tvRegisteredCourseNumber;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogNewPlanSelectionViewBinding(@NonNull CardView rootView,
      @NonNull CardView cvEmptyPlanItem, @NonNull CardView cvPlanWithRegisteredResultItem,
      @NonNull ImageView ivEmptyPlanNextArrow, @NonNull ImageView ivNextArrow,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvEmptyPlanTitle,
      @NonNull USparkTextView tvPlanTitle, @NonNull USparkTextView tvRegisteredCourseNumber,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvEmptyPlanItem = cvEmptyPlanItem;
    this.cvPlanWithRegisteredResultItem = cvPlanWithRegisteredResultItem;
    this.ivEmptyPlanNextArrow = ivEmptyPlanNextArrow;
    this.ivNextArrow = ivNextArrow;
    this.tvClose = tvClose;
    this.tvEmptyPlanTitle = tvEmptyPlanTitle;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRegisteredCourseNumber = tvRegisteredCourseNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPlanSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPlanSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a parent, the inflater still generates matching
    // layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_new_plan_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPlanSelectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the field order, and on the first null, break skips the rest and leaves id
      // naming that view for the exception after the block. Example: if only tvClose is absent,
      // the first four lookups succeed, id becomes R.id.tvClose, and the message names tvClose.
      id = R.id.cvEmptyPlanItem;
      CardView cvEmptyPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyPlanItem == null) {
        break missingId;
      }

      id = R.id.cvPlanWithRegisteredResultItem;
      CardView cvPlanWithRegisteredResultItem = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanWithRegisteredResultItem == null) {
        break missingId;
      }

      id = R.id.ivEmptyPlanNextArrow;
      ImageView ivEmptyPlanNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPlanNextArrow == null) {
        break missingId;
      }

      id = R.id.ivNextArrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEmptyPlanTitle;
      USparkTextView tvEmptyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      USparkTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisteredCourseNumber;
      USparkTextView tvRegisteredCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredCourseNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor signature exactly. Many arguments share the same
      // type, so a swap would still compile but put the wrong view in a field.
      return new DialogNewPlanSelectionViewBinding((CardView) rootView, cvEmptyPlanItem,
          cvPlanWithRegisteredResultItem, ivEmptyPlanNextArrow, ivNextArrow, tvClose,
          tvEmptyPlanTitle, tvPlanTitle, tvRegisteredCourseNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
