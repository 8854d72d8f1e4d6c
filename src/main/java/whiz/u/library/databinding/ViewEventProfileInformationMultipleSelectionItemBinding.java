/*
 * Inflates view_event_profile_information_multiple_selection_item and binds its two card views,
 * two image views and a title under a ConstraintLayout root. inflate passes the root to bind,
 * which resolves the five children in a fixed order (cvAction, cvBackground, ivAction, ivIcon,
 * tvTitle) and throws at the first missing one. A successful bind gives a binding whose public
 * final fields and getRoot return those same views.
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

public final class ViewEventProfileInformationMultipleSelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Assigns the given views without checks; calling it directly bypasses the existence checks that
   * bind performs.
   */
  public ViewEventProfileInformationMultipleSelectionItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull CardView cvAction,
      @NonNull CardView cvBackground, @NonNull ImageView ivAction, @NonNull ImageView ivIcon,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvAction = cvAction;
    this.cvBackground = cvBackground;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned without a parent; because no parent reaches the inflater, the root's
    // own layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_profile_information_multiple_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionItemBinding bind(
      @NonNull View rootView) {
    int id;
    // The card and image lookups come before tvTitle, so a layout lacking ivIcon and tvTitle
    // reports ivIcon; id is reassigned before each lookup to keep the failing one available after
    // the break.
    missingId: {
      id = R.id.cvAction;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cvBackground;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast still requires a
      // ConstraintLayout.
      return new ViewEventProfileInformationMultipleSelectionItemBinding((ConstraintLayout) rootView,
          cvAction, cvBackground, ivAction, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
