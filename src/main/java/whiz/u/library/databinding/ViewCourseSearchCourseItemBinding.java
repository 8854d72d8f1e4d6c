/*
 * Binds one course row of the search list: a ConstraintLayout root with three image views and four
 * text views for code, name, credit and status. bind uses the root as both rootView and
 * clBackground, then looks up the seven children in a fixed order and stops at the first one
 * missing. The result only holds final references, so it can be kept with its row view and reused.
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

public final class ViewCourseSearchCourseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvStatus;

  /**
   * bind passes the same object for rootView and clBackground, so background or padding changes
   * through either field affect one view.
   */
  public ViewCourseSearchCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivSelected, @NonNull ImageView ivStatus,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvStatus) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivRightArrow = ivRightArrow;
    this.ivSelected = ivSelected;
    this.ivStatus = ivStatus;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done by hand only when asked, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_course_search_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSearchCourseItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the background container.
    ConstraintLayout clBackground = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child exists. Past that point, id tracks the lookup last
    // tried, so the throw names the first missing view.
    int id;
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Example: if ivStatus is absent, ivRightArrow and ivSelected are found, the block exits
      // with id equal to R.id.ivStatus, and the four text views are never looked up.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This second cast is on the same object the first cast already accepted, so it cannot fail
      // here.
      return new ViewCourseSearchCourseItemBinding((ConstraintLayout) rootView, clBackground,
          ivRightArrow, ivSelected, ivStatus, tvCourseCode, tvCourseName, tvCredit, tvStatus);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
