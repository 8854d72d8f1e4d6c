/*
 * Binds the curriculum sub-group title row to typed fields: an info icon, a credit label and a
 * title label. inflate creates the layout and hands its root to bind. bind can also take an
 * existing root directly and resolves the three children by ID in a fixed order. A missing child
 * stops binding with a NullPointerException naming that ID.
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

public final class ViewCurriculumSubGroupTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewCurriculumSubGroupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvCredit = tvCredit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurriculumSubGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurriculumSubGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root. The parent, if any, only contributes layout parameters.
    View root = inflater.inflate(R.layout.view_curriculum_sub_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurriculumSubGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break exits the block it still names the
    // view that was not found. For example, a layout lacking tvCredit is reported as tvCredit, and
    // tvTitle is never searched.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and not before, so a wrong root type surfaces
      // only after all three children were found.
      return new ViewCurriculumSubGroupTitleBinding((ConstraintLayout) rootView, ivInfo, tvCredit,
          tvTitle);
    }
    // getResourceName yields the readable package:id/name string used in the exception text in
    // place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
