/*
 * Wraps a layout with a LinearLayout root holding a RecyclerView, a card view and three text
 * views, exposed as final fields. Both inflate overloads go through the same layout resource and
 * end in bind, which requires all five children and throws a NullPointerException naming the first
 * absent one. The fields are fixed once bind returns.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewModifyPlanConfirmCourseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvConfirm;

  /**
   * Only the view reference is held here. No adapter or layout manager is set by this class, so
   * the caller must supply both before items show.
   */
  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvConfirm;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewModifyPlanConfirmCourseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvConfirm, @NonNull RecyclerView rvCourse, @NonNull USparkTextView tvClose,
      @NonNull USparkTextView tvConfirm, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.rvCourse = rvCourse;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only decides the root's layout params. The view is attached by the
    // addView call under the flag, which throws on a null parent.
    View root = inflater.inflate(R.layout.view_modify_plan_confirm_course_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyPlanConfirmCourseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error reports: cvConfirm is checked first, tvTitle last.
      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      USparkTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewModifyPlanConfirmCourseDialogBinding((LinearLayout) rootView, cvConfirm,
          rvCourse, tvClose, tvConfirm, tvTitle);
    }
    // getResourceName yields the package:type/entry name of id, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
