/*
 * Binds the view_directory_activity layout to typed fields: a CardView, an edit field, two
 * ImageViews, a RecyclerView and two text views, all under a ConstraintLayout root. Both inflate
 * methods end in bind, which can also be called on a view tree that already exists. bind looks up
 * each required child by ID and throws a NullPointerException naming the first ID it cannot find,
 * so a binding object only exists once every field refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewDirectoryActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final USparkEditText etDirectorySearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the views as given without checking them; only bind checks that each one was found.
   */
  public ViewDirectoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull USparkEditText etDirectorySearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RecyclerView rvDirectory,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etDirectorySearch = etDirectorySearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvDirectory = rvDirectory;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ViewDirectoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDirectoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, so root stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.view_directory_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDirectoryActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Lookups run in field order: if cvSearch and etDirectorySearch are found but ivClear is not,
    // the break leaves id equal to R.id.ivClear, and the later IDs are never checked.
    missingId: {
      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etDirectorySearch;
      USparkEditText etDirectorySearch = ViewBindings.findChildViewById(rootView, id);
      if (etDirectorySearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvDirectory;
      RecyclerView rvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectory == null) {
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewDirectoryActivityBinding((ConstraintLayout) rootView, cvSearch,
          etDirectorySearch, ivClear, ivSearch, rvDirectory, tvSubTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
