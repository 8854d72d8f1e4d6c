/*
 * Binds the curriculum sub-group info dialog layout to typed fields: a description card and its
 * text, a title, and an OK card with its label. Both inflate methods end in bind, which is also
 * the entry point for an already inflated root. bind looks up each child by ID and throws as soon
 * as one is missing. Fields are final and set once by the constructor, so a binding always refers
 * to the views it was built with.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCurriculumSubGroupInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final MaterialCardView cvOk;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvOk;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewCurriculumSubGroupInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDescription, @NonNull MaterialCardView cvOk,
      @NonNull USparkTextView tvDescription, @NonNull USparkTextView tvOk,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvDescription = cvDescription;
    this.cvOk = cvOk;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurriculumSubGroupInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // returned root carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurriculumSubGroupInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout parameters
    // here, and attaching happens in the addView below. This keeps inflate returning the layout's
    // own root rather than the parent, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.view_curriculum_sub_group_info_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurriculumSubGroupInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // view not found. Lookups run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.cvDescription;
      CardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.cvOk;
      MaterialCardView cvOk = ViewBindings.findChildViewById(rootView, id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOk;
      USparkTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups found a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewCurriculumSubGroupInfoDialogBinding((ConstraintLayout) rootView, cvDescription,
          cvOk, tvDescription, tvOk, tvTitle);
    }
    // Converts the numeric ID into its full resource name, in the package:id/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
