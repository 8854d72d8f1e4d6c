/*
 * Wraps a menu row layout holding an icon, a title text and a switch, so callers reach each view
 * through a typed final field. Both inflate overloads build the tree from one layout resource and
 * pass it to bind, which looks up every required child by id and either returns a filled binding
 * or throws naming the first child it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuSingleTitleToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clSingleToggleRoot;

  @NonNull
  public final ImageView ivSingleIcon;

  @NonNull
  public final SwitchCompat sToggle;

  @NonNull
  public final USparkTextView tvSingleTitle;

  public ViewMenuSingleTitleToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSingleToggleRoot, @NonNull ImageView ivSingleIcon,
      @NonNull SwitchCompat sToggle, @NonNull USparkTextView tvSingleTitle) {
    this.rootView = rootView;
    this.clSingleToggleRoot = clSingleToggleRoot;
    this.ivSingleIcon = ivSingleIcon;
    this.sToggle = sToggle;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSingleTitleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSingleTitleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params here.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_menu_single_title_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSingleTitleToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child can be reported.
      ConstraintLayout clSingleToggleRoot = (ConstraintLayout) rootView;

      id = R.id.ivSingleIcon;
      ImageView ivSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleIcon == null) {
        break missingId;
      }

      id = R.id.sToggle;
      SwitchCompat sToggle = ViewBindings.findChildViewById(rootView, id);
      if (sToggle == null) {
        break missingId;
      }

      id = R.id.tvSingleTitle;
      USparkTextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      return new ViewMenuSingleTitleToggleBinding((ConstraintLayout) rootView, clSingleToggleRoot,
          ivSingleIcon, sToggle, tvSingleTitle);
    }
    // Only a break reaches here, and id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
