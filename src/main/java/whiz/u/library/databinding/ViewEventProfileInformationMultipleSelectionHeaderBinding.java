/*
 * Inflates view_event_profile_information_multiple_selection_header and binds its single title
 * text view under a ConstraintLayout root; bind returns the binding when tvTitle exists and
 * otherwise throws NullPointerException carrying that id's resource name.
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

public final class ViewEventProfileInformationMultipleSelectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child exposed; set once by the constructor and never reassigned.
   */
  @NonNull
  public final USparkTextView tvTitle;

  public ViewEventProfileInformationMultipleSelectionHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is this layout's root; attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.view_event_profile_information_multiple_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionHeaderBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // A null result means the id was not found in this tree, which breaks to the exception
      // below.
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEventProfileInformationMultipleSelectionHeaderBinding((ConstraintLayout) rootView,
          tvTitle);
    }
    // id can only be R.id.tvTitle here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
