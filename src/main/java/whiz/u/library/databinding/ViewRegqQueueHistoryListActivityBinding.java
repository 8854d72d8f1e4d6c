/*
 * Builds a typed holder for the view_regq_queue_history_list_activity layout: a RecyclerView, a
 * SwipeRefreshLayout and two USparkTextViews under a ConstraintLayout root. The inflate overloads
 * produce the tree and call bind. bind resolves rvQueueHistory, srlHistory, tvLatestUpdated and
 * tvTitle in that order and passes them to the constructor. If any is absent, bind throws instead
 * of returning.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_regq_queue_history_list_activity. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewRegqQueueHistoryListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQueueHistory;

  @NonNull
  public final SwipeRefreshLayout srlHistory;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Takes the views in bind's lookup order and stores them without checks.
   */
  public ViewRegqQueueHistoryListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQueueHistory, @NonNull SwipeRefreshLayout srlHistory,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.rvQueueHistory = rvQueueHistory;
    this.srlHistory = srlHistory;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegqQueueHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegqQueueHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and the returned view
    // is the layout root that bind will cast.
    View root = inflater.inflate(R.layout.view_regq_queue_history_list_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegqQueueHistoryListActivityBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.rvQueueHistory;
      RecyclerView rvQueueHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvQueueHistory == null) {
        break missingId;
      }

      id = R.id.srlHistory;
      SwipeRefreshLayout srlHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlHistory == null) {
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

      // Reached only with all four views found. The cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new ViewRegqQueueHistoryListActivityBinding((ConstraintLayout) rootView,
          rvQueueHistory, srlHistory, tvLatestUpdated, tvTitle);
    }
    // Example: if rvQueueHistory is present and srlHistory is absent, id is R.id.srlHistory. The
    // message names package:id/srlHistory, and tvLatestUpdated and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
