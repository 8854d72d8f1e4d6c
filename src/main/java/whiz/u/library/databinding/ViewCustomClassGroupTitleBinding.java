/*
 * Binds the custom class group title layout, which exposes a single title label besides its
 * ConstraintLayout root. Both inflate methods end in bind, which looks up that one label by ID and
 * throws NullPointerException with the resource name if it is missing.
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

public final class ViewCustomClassGroupTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewCustomClassGroupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomClassGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. A requested attachment
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_class_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomClassGroupTitleBinding bind(@NonNull View rootView) {
    // With only one required child there is nothing to order, so the missing-view check is done
    // inline instead of through a labeled block and break.
    int id = R.id.tvTitle;
    USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The ConstraintLayout cast is applied only after the title is found, so a missing title is
    // reported before a wrong root type.
    return new ViewCustomClassGroupTitleBinding((ConstraintLayout) rootView, tvTitle);
  }
}
