/*
 * Binds the view_notification_menu_single_title layout and exposes its root, two image views and a
 * text view as final fields. The inflate overloads build the view tree and pass it to bind. bind
 * resolves the children in a fixed order and stops at the first one it cannot find. The
 * clSingleRoot field is the root itself, so it and rootView refer to one object.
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

public final class ViewNotificationMenuSingleTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clSingleRoot is never looked up by id; bind assigns it the root view, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clSingleRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNotificationMenuSingleTitleIcon;

  @NonNull
  public final USparkTextView tvNotificationMenuSingleTitle;

  public ViewNotificationMenuSingleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSingleRoot, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNotificationMenuSingleTitleIcon,
      @NonNull USparkTextView tvNotificationMenuSingleTitle) {
    this.rootView = rootView;
    this.clSingleRoot = clSingleRoot;
    this.ivArrow = ivArrow;
    this.ivNotificationMenuSingleTitleIcon = ivNotificationMenuSingleTitleIcon;
    this.tvNotificationMenuSingleTitle = tvNotificationMenuSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationMenuSingleTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clSingleRoot = (ConstraintLayout) rootView;

      // The lookups run in the order ivArrow, icon, title. For example, if ivArrow is found but
      // the icon is absent, id still holds R.id.ivNotificationMenuSingleTitleIcon at the break, so
      // the message names the icon and the title is never searched.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNotificationMenuSingleTitleIcon;
      ImageView ivNotificationMenuSingleTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationMenuSingleTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvNotificationMenuSingleTitle;
      USparkTextView tvNotificationMenuSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMenuSingleTitle == null) {
        break missingId;
      }

      return new ViewNotificationMenuSingleTitleBinding((ConstraintLayout) rootView, clSingleRoot,
          ivArrow, ivNotificationMenuSingleTitleIcon, tvNotificationMenuSingleTitle);
    }
    // Only the last id assigned before the break reaches this point, so one exception reports one
    // missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNotificationMenuSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationMenuSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that attaching happens only through the addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.view_notification_menu_single_title, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
