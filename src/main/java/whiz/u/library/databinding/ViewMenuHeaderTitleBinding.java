/*
 * Holds a direct reference to the single title text view of the view_menu_header_title layout.
 * Both inflate overloads build the tree and pass it to bind, which finds the title or throws.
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

public final class ViewMenuHeaderTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvHeaderTitle;

  /**
   * Stores both references as given and checks nothing.
   */
  public ViewMenuHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.view_menu_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuHeaderTitleBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block. The failure path is inline and names this
    // one ID.
    int id = R.id.tvHeaderTitle;
    USparkTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the title is found. A root of another type throws
    // ClassCastException here.
    return new ViewMenuHeaderTitleBinding((ConstraintLayout) rootView, tvHeaderTitle);
  }
}
