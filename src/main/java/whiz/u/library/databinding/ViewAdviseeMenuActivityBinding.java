/*
 * Builds a typed holder for the view_advisee_menu_activity layout: a ConstraintLayout root plus a
 * USparkTextView and a MenuFragmentView found by id. Both inflate methods funnel into bind, which
 * either returns a complete binding or throws.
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
import whiz.u.library.widget.menu.menu_fragment.MenuFragmentView;

public final class ViewAdviseeMenuActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvViewAdvisingNote;

  @NonNull
  public final MenuFragmentView vMenu;

  public ViewAdviseeMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvViewAdvisingNote, @NonNull MenuFragmentView vMenu) {
    this.rootView = rootView;
    this.tvViewAdvisingNote = tvViewAdvisingNote;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdviseeMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the parent from adopting the view during inflation, so the returned root
    // is the layout's own top view and the parent only lends layout params. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_advisee_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeMenuActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id naming the first missing
    // view. vMenu is never searched if tvViewAdvisingNote is absent.
    missingId: {
      id = R.id.tvViewAdvisingNote;
      USparkTextView tvViewAdvisingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAdvisingNote == null) {
        break missingId;
      }

      id = R.id.vMenu;
      MenuFragmentView vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewAdviseeMenuActivityBinding((ConstraintLayout) rootView, tvViewAdvisingNote,
          vMenu);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
