/*
 * Binds a curriculum group header, view_curriculum_group_title, to typed fields. inflate builds
 * the tree, and bind looks up four required views beneath the root: cvCredits, ivInfo, tvCredit
 * and tvTitle. The constructor then stores them with the root. If any view is missing, bind throws
 * with its resource name, so a returned binding always has every field set.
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

public final class ViewCurriculumGroupTitleBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; the other four fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCredits;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewCurriculumGroupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCredits, @NonNull ImageView ivInfo, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvCredits = cvCredits;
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
  public static ViewCurriculumGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurriculumGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params, while
    // addView below controls whether the view is attached.
    View root = inflater.inflate(R.layout.view_curriculum_group_title, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurriculumGroupTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // The lookups go cvCredits, ivInfo, tvCredit, tvTitle. The first one that is absent stops the
    // search and is the only one reported.
    missingId: {
      id = R.id.cvCredits;
      CardView cvCredits = ViewBindings.findChildViewById(rootView, id);
      if (cvCredits == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ViewCurriculumGroupTitleBinding((ConstraintLayout) rootView, cvCredits, ivInfo,
          tvCredit, tvTitle);
    }
    // Resolves the missing id to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
