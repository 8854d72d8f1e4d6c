/*
 * Inflates view_event_profile_information_single_selection_item and binds its background card and
 * two text views under a ConstraintLayout root. The inflate overloads hand the root to bind, which
 * checks cvBackground, tvSubTitle and tvTitle in that order and throws at the first one absent.
 * Successful binds expose the root through getRoot and the children as public final fields.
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

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventProfileInformationSingleSelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Holds the given references as is; bind calls it only after confirming every view exists.
   */
  public ViewEventProfileInformationSingleSelectionItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull CardView cvBackground,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventProfileInformationSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventProfileInformationSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_profile_information_single_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventProfileInformationSingleSelectionItemBinding bind(
      @NonNull View rootView) {
    int id;
    // If tvSubTitle is absent while cvBackground is present, the first check passes, the second
    // breaks, and id is left as R.id.tvSubTitle for the message below.
    missingId: {
      id = R.id.cvBackground;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEventProfileInformationSingleSelectionItemBinding((ConstraintLayout) rootView,
          cvBackground, tvSubTitle, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception identifies the view by name,
    // not number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
