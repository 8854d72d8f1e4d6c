/*
 * Binds the class list screen layout, a ConstraintLayout holding a background image, a card, the
 * swipe-to-refresh layout with the class RecyclerView, an empty-state text and a date header. The
 * inflate methods create the tree and call bind. bind resolves all six children by id before
 * constructing the instance. The first child not found causes a NullPointerException naming its
 * resource id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.MainDateHeaderView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Held as a CardView; bind assigns whatever view has this id, so the view declared in the layout
   * must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView rbvSchedule;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SwipeRefreshLayout srlClass;

  @NonNull
  public final USparkTextView tvClassNotAvailable;

  @NonNull
  public final MainDateHeaderView vDateHeader;

  /**
   * Takes the views as given with no checks; bind supplies non-null values.
   */
  public ViewClassListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull CardView rbvSchedule,
      @NonNull RecyclerView rvClass, @NonNull SwipeRefreshLayout srlClass,
      @NonNull USparkTextView tvClassNotAvailable, @NonNull MainDateHeaderView vDateHeader) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.rbvSchedule = rbvSchedule;
    this.rvClass = rvClass;
    this.srlClass = srlClass;
    this.tvClassNotAvailable = tvClassNotAvailable;
    this.vDateHeader = vDateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; when attachToParent is true, the next lines add
    // the root to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.view_class_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block exits early on the first null lookup, leaving id set to the view that was
    // not found; falling through to the return means all six views were found.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rbvSchedule;
      CardView rbvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rbvSchedule == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.srlClass;
      SwipeRefreshLayout srlClass = ViewBindings.findChildViewById(rootView, id);
      if (srlClass == null) {
        break missingId;
      }

      id = R.id.tvClassNotAvailable;
      USparkTextView tvClassNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNotAvailable == null) {
        break missingId;
      }

      id = R.id.vDateHeader;
      MainDateHeaderView vDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDateHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ViewClassListFragmentBinding((ConstraintLayout) rootView, ivBackground, rbvSchedule,
          rvClass, srlClass, tvClassNotAvailable, vDateHeader);
    }
    // Only reached through a break; the id's full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
