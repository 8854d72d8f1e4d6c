/*
 * Binds the view_widget_platform_online_class layout, whose ConstraintLayout root holds an inner
 * ConstraintLayout, two ImageViews and two USparkTextView labels. The inflate overloads produce
 * the root view and hand it to bind. bind looks up the four children by id in a fixed order, takes
 * the root itself as clRoot, and throws naming the first id that is not found. The resulting
 * binding exposes each view as a final, non-null field for the caller to fill in.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetPlatformOnlineClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container found by id, distinct from the root; clRoot is the one that aliases the
   * root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as rootView: bind assigns it from the cast root, so the two fields can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOnlineArrow;

  @NonNull
  public final USparkTextView tvShow;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewWidgetPlatformOnlineClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOnlineArrow,
      @NonNull USparkTextView tvShow, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivOnlineArrow = ivOnlineArrow;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetPlatformOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetPlatformOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not parent, which bind needs; attaching
    // is done separately by addView and so requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_widget_platform_online_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetPlatformOnlineClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as clContainer, ivIcon, ivOnlineArrow, tvShow, tvTitle; if only tvShow is
    // absent, id is R.id.tvShow at the break and tvTitle is never checked.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong type throws ClassCastException
      // only after clContainer has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOnlineArrow;
      ImageView ivOnlineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineArrow == null) {
        break missingId;
      }

      id = R.id.tvShow;
      USparkTextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewWidgetPlatformOnlineClassBinding((ConstraintLayout) rootView, clContainer,
          clRoot, ivIcon, ivOnlineArrow, tvShow, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
