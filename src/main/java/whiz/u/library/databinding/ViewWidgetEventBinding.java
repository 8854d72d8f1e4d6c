/*
 * Ties layout view_widget_event to a binding with a ConstraintLayout root holding ivMore, rvEvent,
 * tvSeeMore and tvTitle. bind looks up those four ids in that order, throws naming the first one
 * it cannot find, and otherwise passes them with the cast root to the constructor. The binding
 * only exposes rvEvent and does not set an adapter or layout manager on it. The inflate overloads
 * inflate the layout unattached and then call bind.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Exposed as a RecyclerView so callers can configure it; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final USparkTextView tvSeeMore;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewWidgetEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvEvent, @NonNull USparkTextView tvSeeMore,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvEvent = rvEvent;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the layout root; attachment, if asked
    // for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.view_widget_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id before searching, so if ivMore is present but rvEvent is
      // absent, id holds R.id.rvEvent when the block is left.
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      USparkTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is then cast to ConstraintLayout and
      // fails with ClassCastException if it is another type.
      return new ViewWidgetEventBinding((ConstraintLayout) rootView, ivMore, rvEvent, tvSeeMore,
          tvTitle);
    }
    // Reached only after a lookup failed; getResourceName throws Resources.NotFoundException if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
