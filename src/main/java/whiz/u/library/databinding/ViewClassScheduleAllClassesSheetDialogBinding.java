/*
 * Binds the all-classes sheet layout. inflate builds
 * R.layout.view_class_schedule_all_classes_sheet_dialog and passes its root to bind. bind resolves
 * the arrow image, the RecyclerView and the title text by id, and returns a binding only if all
 * three exist. getRoot exposes the ConstraintLayout root for the caller to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassScheduleAllClassesSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * Exposed directly; its adapter and layout manager are set by whatever code holds the binding,
   * not here.
   */
  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final USparkTextView tvAllClassesTitle;

  /**
   * Assigns the three looked-up views and the root; bind is what guarantees they are non-null.
   */
  public ViewClassScheduleAllClassesSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull RecyclerView rvClasses,
      @NonNull USparkTextView tvAllClassesTitle) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.rvClasses = rvClasses;
    this.tvAllClassesTitle = tvAllClassesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleAllClassesSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleAllClassesSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back rather than the parent; a
    // non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.view_class_schedule_all_classes_sheet_dialog, parent,
        false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleAllClassesSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to the view just searched for. With three
    // views, the reported id is ivArrowDown, rvClasses or tvAllClassesTitle, whichever is first
    // missing.
    missingId: {
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.rvClasses;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tvAllClassesTitle;
      USparkTextView tvAllClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClassesTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is this layout's ConstraintLayout.
      return new ViewClassScheduleAllClassesSheetDialogBinding((ConstraintLayout) rootView,
          ivArrowDown, rvClasses, tvAllClassesTitle);
    }
    // Example: if ivArrowDown is found but rvClasses is not, id is R.id.rvClasses here, and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
