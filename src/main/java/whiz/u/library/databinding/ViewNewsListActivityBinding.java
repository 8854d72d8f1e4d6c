/*
 * Wraps the news list screen layout in typed fields for its news block container, swipe-refresh
 * layout and two text views. inflate creates the view tree and passes it to bind. bind resolves
 * every child by id before constructing the binding, so a returned binding never holds a null
 * field. A missing view surfaces as a NullPointerException naming the resource, thrown from bind.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewNewsListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNewsBlock;

  @NonNull
  public final SwipeRefreshLayout srlNewsList;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewNewsListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNewsBlock, @NonNull SwipeRefreshLayout srlNewsList,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.llNewsBlock = llNewsBlock;
    this.srlNewsList = srlNewsList;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching is done manually below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_news_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names llNewsBlock
      // before the others.
      id = R.id.llNewsBlock;
      LinearLayout llNewsBlock = ViewBindings.findChildViewById(rootView, id);
      if (llNewsBlock == null) {
        break missingId;
      }

      id = R.id.srlNewsList;
      SwipeRefreshLayout srlNewsList = ViewBindings.findChildViewById(rootView, id);
      if (srlNewsList == null) {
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

      // The root cast runs only after all four children are found, so a non-ConstraintLayout root
      // that contains them fails here with ClassCastException.
      return new ViewNewsListActivityBinding((ConstraintLayout) rootView, llNewsBlock, srlNewsList,
          tvLatestUpdated, tvTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
