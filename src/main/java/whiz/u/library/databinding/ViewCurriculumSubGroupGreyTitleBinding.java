/*
 * Binds a grey sub-group header, view_curriculum_sub_group_grey_title, to typed fields. inflate
 * builds the tree, and bind requires three views beneath the root, ivInfo, tvCredit and tvTitle,
 * before the constructor stores them with the root. If any of the three is missing, bind throws,
 * naming that id.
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

public final class ViewCurriculumSubGroupGreyTitleBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the three other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewCurriculumSubGroupGreyTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCurriculumSubGroupGreyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurriculumSubGroupGreyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so its layout params match parent,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_curriculum_sub_group_grey_title, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurriculumSubGroupGreyTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // The checks run in the order ivInfo, tvCredit, tvTitle. The earliest absent view is the one
    // named in the exception.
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

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ViewCurriculumSubGroupGreyTitleBinding((ConstraintLayout) rootView, ivInfo,
          tvCredit, tvTitle);
    }
    // Converts the failing id into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
