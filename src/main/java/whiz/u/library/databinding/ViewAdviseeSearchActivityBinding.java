/*
 * Holds typed references to the view_advisee_search_activity layout: its root ConstraintLayout, a
 * nested ConstraintLayout, a RecyclerView and an appcompat SearchView. inflate creates the views
 * and hands the root to bind, and bind may also be called on an already inflated view. Either way,
 * bind resolves the three children by id and fails fast when any is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewAdviseeSearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView rvAdvisee;

  @NonNull
  public final SearchView svAdvisee;

  public ViewAdviseeSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull RecyclerView rvAdvisee,
      @NonNull SearchView svAdvisee) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.rvAdvisee = rvAdvisee;
    this.svAdvisee = svAdvisee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdviseeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_advisee_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeSearchActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run clSearch, rvAdvisee, svAdvisee in that order and stop at the first null. For
    // example, with clSearch present and rvAdvisee absent, id stays R.id.rvAdvisee, the message
    // names it, and svAdvisee is never searched.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.rvAdvisee;
      RecyclerView rvAdvisee = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvisee == null) {
        break missingId;
      }

      id = R.id.svAdvisee;
      SearchView svAdvisee = ViewBindings.findChildViewById(rootView, id);
      if (svAdvisee == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ViewAdviseeSearchActivityBinding((ConstraintLayout) rootView, clSearch, rvAdvisee,
          svAdvisee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
