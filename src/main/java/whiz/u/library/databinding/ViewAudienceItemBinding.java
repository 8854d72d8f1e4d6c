/*
 * Binds the audience item layout: a ConstraintLayout root and one required USparkTextView. inflate
 * builds the tree and hands its root to bind. bind throws a NullPointerException naming the ID if
 * the text view is absent, and otherwise returns a binding whose two fields never change.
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

public final class ViewAudienceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvAudience;

  public ViewAudienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvAudience) {
    this.rootView = rootView;
    this.tvAudience = tvAudience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root, not the parent; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_audience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudienceItemBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants for this one ID; there is no other child to
    // check.
    int id = R.id.tvAudience;
    USparkTextView tvAudience = ViewBindings.findChildViewById(rootView, id);
    if (tvAudience == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after the text view
    // was found.
    return new ViewAudienceItemBinding((ConstraintLayout) rootView, tvAudience);
  }
}
