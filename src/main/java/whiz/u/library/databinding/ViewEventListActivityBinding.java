/*
 * Wraps the view_event_list_activity layout. The inflate overloads build the view tree from that
 * layout and pass it to bind. bind can also be called directly on a tree that is already inflated.
 * It looks up six required children by id and returns a holder for them and the root, or throws a
 * NullPointerException naming the first child it cannot find, so a returned binding has every
 * field set.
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
import whiz.u.library.widget.general.EventSegmentView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvNoEvents;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final EventSegmentView vSegment;

  public ViewEventListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEvent, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvNoEvents,
      @NonNull USparkTextView tvTitle, @NonNull EventSegmentView vSegment) {
    this.rootView = rootView;
    this.rvEvent = rvEvent;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvNoEvents = tvNoEvents;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, yet passing parent still lets the inflater build layout params
    // for that parent; attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first missing view, and id is set before each lookup, so at the break
    // it holds that view's id. Example: if rvEvent is found but srlContainer is not, id equals
    // R.id.srlContainer and the later four ids are never checked.
    missingId: {
      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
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

      id = R.id.tvNoEvents;
      USparkTextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      EventSegmentView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewEventListActivityBinding((ConstraintLayout) rootView, rvEvent,
          srlContainer, tvLatestUpdated, tvNoEvents, tvTitle, vSegment);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
