/*
 * Binds a tuition detail row whose only required child is a label for the year's tuition, held
 * next to its ConstraintLayout root. Both inflate methods end in bind, which finds that label by
 * ID or throws NullPointerException naming it.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewDetailTuitionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvYearTuition;

  public ViewDetailTuitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvYearTuition) {
    this.rootView = rootView;
    this.tvYearTuition = tvYearTuition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTuitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTuitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the inflater returns the row root, not the
    // parent. The parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_detail_tuition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTuitionItemBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block. The lookup result is checked inline, and its
    // resource name goes into the exception text when it is absent.
    int id = R.id.tvYearTuition;
    USparkTextView tvYearTuition = ViewBindings.findChildViewById(rootView, id);
    if (tvYearTuition == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to ConstraintLayout runs only after the label was found, and throws
    // ClassCastException if the row's root has a different type.
    return new ViewDetailTuitionItemBinding((ConstraintLayout) rootView, tvYearTuition);
  }
}
