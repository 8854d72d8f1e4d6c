/*
 * Inflates view_event_profile_information_multiple_selection and binds a RecyclerView and a title
 * text view inside a ConstraintLayout root. inflate hands the new root to bind, which checks
 * rvItem before tvTitle and throws naming the first that is absent; otherwise the binding exposes
 * both views as public final fields and the root through getRoot.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventProfileInformationMultipleSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewEventProfileInformationMultipleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, the same as calling the three-argument inflate
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_profile_information_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventProfileInformationMultipleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If rvItem is missing the break happens before tvTitle is looked up, so the message names
    // rvItem even when both are absent.
    missingId: {
      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ViewEventProfileInformationMultipleSelectionBinding((ConstraintLayout) rootView,
          rvItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
