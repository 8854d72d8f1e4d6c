/*
 * Builds a typed holder for the view_platform_online_classes_sheet_dialog layout: an ImageView, a
 * SwipeRefreshLayout and a RecyclerView under a ConstraintLayout root. Either inflate overload
 * creates the tree and calls bind. bind finds ivClose, srlPlatformOnlineClasses and
 * rvPlatformOnlineClasses in that order before building the instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whiz.u.library.R;

/**
 * Holds the views of view_platform_online_classes_sheet_dialog; bind fails rather than leave any of them null.
 */
public final class ViewPlatformOnlineClassesSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout srlPlatformOnlineClasses;

  @NonNull
  public final RecyclerView rvPlatformOnlineClasses;

  public ViewPlatformOnlineClassesSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull SwipeRefreshLayout srlPlatformOnlineClasses, @NonNull RecyclerView rvPlatformOnlineClasses) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.srlPlatformOnlineClasses = srlPlatformOnlineClasses;
    this.rvPlatformOnlineClasses = rvPlatformOnlineClasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlatformOnlineClassesSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlatformOnlineClassesSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent only informs the root's layout params, and the attach
    // is done by hand next.
    View root = inflater.inflate(R.layout.view_platform_online_classes_sheet_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlatformOnlineClassesSheetDialogBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break this is the id reported as missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.srlPlatformOnlineClasses;
      SwipeRefreshLayout srlPlatformOnlineClasses = ViewBindings.findChildViewById(rootView, id);
      if (srlPlatformOnlineClasses == null) {
        break missingId;
      }

      id = R.id.rvPlatformOnlineClasses;
      RecyclerView rvPlatformOnlineClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformOnlineClasses == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is another view type.
      return new ViewPlatformOnlineClassesSheetDialogBinding((ConstraintLayout) rootView, ivClose, srlPlatformOnlineClasses, rvPlatformOnlineClasses);
    }
    // Example: if ivClose is found but srlPlatformOnlineClasses is not, id holds
    // R.id.srlPlatformOnlineClasses. The message names package:id/srlPlatformOnlineClasses, and
    // rvPlatformOnlineClasses is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
