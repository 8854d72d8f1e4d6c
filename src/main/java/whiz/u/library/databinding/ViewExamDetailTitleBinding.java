/*
 * Binds a small exam detail title layout, holding its root ConstraintLayout and a single tvDate
 * label. inflate creates the view and passes it to bind, which resolves that one child or throws.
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

public final class ViewExamDetailTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USparkTextView tvDate;

  public ViewExamDetailTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull USparkTextView tvDate) {
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewExamDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_exam_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamDetailTitleBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain null check takes the place of a labelled block. A
    // missing tvDate throws NullPointerException whose message ends with its resource name, for
    // example package:id/tvDate.
    int id = R.id.tvDate;
    USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a non-ConstraintLayout root fails here with
    // ClassCastException.
    return new ViewExamDetailTitleBinding((ConstraintLayout) rootView, tvDate);
  }
}
