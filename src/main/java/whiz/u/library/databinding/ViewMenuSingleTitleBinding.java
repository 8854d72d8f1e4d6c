/*
 * Holds direct references to the views of the view_menu_single_title layout, whose root is a
 * FrameLayout. Both inflate overloads build the tree and pass it to bind. bind finds five children
 * by ID in order and either returns a binding or throws, naming the first one it cannot find. The
 * root fills both rootView and flBackground, while clSingleRoot, despite its name, is a child
 * found by ID and not the root.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuSingleTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. When built through bind, this is the same object as
   * flBackground.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSingleRoot;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSingleIcon;

  @NonNull
  public final USparkTextView tvSingleTitle;

  /**
   * Stores the references as given and checks nothing. bind is where each one is confirmed
   * present.
   */
  public ViewMenuSingleTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSingleRoot, @NonNull CardView cvNotification,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSingleIcon, @NonNull USparkTextView tvSingleTitle) {
    this.rootView = rootView;
    this.clSingleRoot = clSingleRoot;
    this.cvNotification = cvNotification;
    this.flBackground = flBackground;
    this.ivArrow = ivArrow;
    this.ivSingleIcon = ivSingleIcon;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only supplies layout params. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_menu_single_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSingleTitleBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order written, and the first null ends the block.
      id = R.id.clSingleRoot;
      ConstraintLayout clSingleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSingleRoot == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      CardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups. A missing clSingleRoot or cvNotification
      // is therefore reported before a root of the wrong type can throw ClassCastException here.
      FrameLayout flBackground = (FrameLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSingleIcon;
      ImageView ivSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleIcon == null) {
        break missingId;
      }

      id = R.id.tvSingleTitle;
      USparkTextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      return new ViewMenuSingleTitleBinding((FrameLayout) rootView, clSingleRoot, cvNotification,
          flBackground, ivArrow, ivSingleIcon, tvSingleTitle);
    }
    // Reached only through a break, with id holding the failed ID. For example, if clSingleRoot,
    // cvNotification and ivArrow are found but ivSingleIcon is not, the message names
    // ivSingleIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
