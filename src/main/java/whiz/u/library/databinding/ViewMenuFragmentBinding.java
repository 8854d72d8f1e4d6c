/*
 * Holds direct references to the seven views of the view_menu_fragment layout, among them a
 * RecyclerView, a SwipeRefreshLayout and an AdviseeStatusView. Both inflate overloads build the
 * tree and pass it to bind. bind looks up six children by ID in order and throws on the first one
 * it cannot find. Unlike bindings whose root doubles as a named child, every field except rootView
 * comes from a child lookup, and the root is cast only when the binding is built.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.menu.AdviseeStatusView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProfileBlock;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SwipeRefreshLayout srlMenu;

  @NonNull
  public final USparkTextView tvVersion;

  @NonNull
  public final AdviseeStatusView vAdviseeStatus;

  @NonNull
  public final View vBlank;

  /**
   * Stores the references as given and checks nothing. Non-null values are ensured only when the
   * instance comes from bind.
   */
  public ViewMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProfileBlock, @NonNull RecyclerView rvMenu,
      @NonNull SwipeRefreshLayout srlMenu, @NonNull USparkTextView tvVersion,
      @NonNull AdviseeStatusView vAdviseeStatus, @NonNull View vBlank) {
    this.rootView = rootView;
    this.flProfileBlock = flProfileBlock;
    this.rvMenu = rvMenu;
    this.srlMenu = srlMenu;
    this.tvVersion = tvVersion;
    this.vAdviseeStatus = vAdviseeStatus;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching, and parent is used only for layout
    // params. attachToParent set to true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.view_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuFragmentBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order written. If more than one view is missing, only the first one
      // in this sequence is reported.
      id = R.id.flProfileBlock;
      FrameLayout flProfileBlock = ViewBindings.findChildViewById(rootView, id);
      if (flProfileBlock == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.srlMenu;
      SwipeRefreshLayout srlMenu = ViewBindings.findChildViewById(rootView, id);
      if (srlMenu == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      USparkTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vAdviseeStatus;
      AdviseeStatusView vAdviseeStatus = ViewBindings.findChildViewById(rootView, id);
      if (vAdviseeStatus == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups succeed. A root that is not a
      // ConstraintLayout with a missing child therefore fails with the missing-view exception.
      // With all children present, it fails with ClassCastException instead.
      return new ViewMenuFragmentBinding((ConstraintLayout) rootView, flProfileBlock, rvMenu,
          srlMenu, tvVersion, vAdviseeStatus, vBlank);
    }
    // Reached only through a break. For example, if flProfileBlock and rvMenu are found but
    // srlMenu is not, id still holds R.id.srlMenu, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
