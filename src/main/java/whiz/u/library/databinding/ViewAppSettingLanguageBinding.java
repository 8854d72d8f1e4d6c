/*
 * Holds typed references to the views of the view_app_setting_language layout: a ConstraintLayout
 * root containing an arrow image, an icon image and a title text view. inflate builds the layout
 * unattached through the inflater and passes its root to bind. bind finds each child by ID and
 * throws a NullPointerException naming the first missing one, so every field of a returned binding
 * is non-null.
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

public final class ViewAppSettingLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root once and supplies it for both fields.
   */
  @NonNull
  public final ConstraintLayout clSingleRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSingleIcon;

  @NonNull
  public final USparkTextView tvSingleTitle;

  public ViewAppSettingLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSingleRoot, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSingleIcon, @NonNull USparkTextView tvSingleTitle) {
    this.rootView = rootView;
    this.clSingleRoot = clSingleRoot;
    this.ivArrow = ivArrow;
    this.ivSingleIcon = ivSingleIcon;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind requires, and attaching is
    // done separately.
    View root = inflater.inflate(R.layout.view_app_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSettingLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clSingleRoot = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      // Checks run arrow, icon, title, so when several are missing only the first in that order is
      // reported.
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

      return new ViewAppSettingLanguageBinding((ConstraintLayout) rootView, clSingleRoot, ivArrow,
          ivSingleIcon, tvSingleTitle);
    }
    // id holds the ID of the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
