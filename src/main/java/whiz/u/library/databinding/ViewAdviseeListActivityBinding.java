/*
 * Binds the advisee list screen layout, exposing a ConstraintLayout root along with a search field
 * and icon, three LinearLayout containers, a list, a refresh container, two text views and a
 * segment tab view. Callers either inflate the layout here or pass an already inflated root to
 * bind. bind resolves all ten children by id, in field order, and constructs the binding only
 * after every lookup succeeds. The first missing id aborts the rest and is reported in a
 * NullPointerException. The references are final, so each binding stays tied to the view tree it
 * was built from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdviseeListActivityBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; only bind's cast ensures it is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final USparkEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleBlock;

  @NonNull
  public final RecyclerView rvAdvisee;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null and comes from one tree.
   */
  public ViewAdviseeListActivityBinding(@NonNull ConstraintLayout root,
      @NonNull USparkEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchBar, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleBlock, @NonNull RecyclerView rvAdvisee,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvTitle, @NonNull SegmentTabView vSegment) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearchBar = llSearchBar;
    this.llTitle = llTitle;
    this.llTitleBlock = llTitleBlock;
    this.rvAdvisee = rvAdvisee;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdviseeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added by hand below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_advisee_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so it names the failing view when the block breaks; for
    // example, with tvTitle absent, id ends at R.id.tvTitle and vSegment is never searched.
    missingId: {
      id = R.id.etSearch;
      USparkEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      // Nested containers like this one are found by searching the subtrees under rootView, not
      // only its direct children.
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleBlock;
      LinearLayout llTitleBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBlock == null) {
        break missingId;
      }

      id = R.id.rvAdvisee;
      RecyclerView rvAdvisee = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvisee == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; rootView is cast again for the root
      // field.
      return new ViewAdviseeListActivityBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          llSearchBar, llTitle, llTitleBlock, rvAdvisee, srlContainer, tvLatestUpdated, tvTitle,
          vSegment);
    }
    // The message carries the resource name rather than the raw integer, so the missing entry can
    // be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
