/*
 * Inflates view_event_profile_information_single_selection and binds a GridView and a title text
 * view inside a ConstraintLayout root. bind looks up gvItem then tvTitle, throwing
 * NullPointerException with the resource name of the first one missing, and otherwise returns a
 * binding whose fields hold both views.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventProfileInformationSingleSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The GridView found under R.id.gvItem; final and set only through the constructor.
   */
  @NonNull
  public final GridView gvItem;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewEventProfileInformationSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gvItem, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventProfileInformationSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventProfileInformationSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout root; attachToParent then adds it to
    // parent, which cannot be null in that case.
    View root = inflater.inflate(R.layout.view_event_profile_information_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventProfileInformationSingleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A missing gvItem breaks out before tvTitle is tried, so the message names gvItem first.
    missingId: {
      id = R.id.gvItem;
      GridView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEventProfileInformationSingleSelectionBinding((ConstraintLayout) rootView,
          gvItem, tvTitle);
    }
    // The message is the fixed prefix followed by the package:type/name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
