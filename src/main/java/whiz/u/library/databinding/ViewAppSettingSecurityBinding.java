/*
 * Holds typed references to the views of the view_app_setting_security layout: a ConstraintLayout
 * root with an arrow image, an icon image, a title text view and a text view for the current
 * selection. inflate builds the layout without attaching it through the inflater and hands the
 * root to bind. bind finds each child by ID and throws a NullPointerException naming the first
 * missing one, so every field of a returned binding is set.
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

public final class ViewAppSettingSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout clSingleRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSingleIcon;

  @NonNull
  public final USparkTextView tvCurrentSelected;

  @NonNull
  public final USparkTextView tvSingleTitle;

  public ViewAppSettingSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSingleRoot, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSingleIcon, @NonNull USparkTextView tvCurrentSelected,
      @NonNull USparkTextView tvSingleTitle) {
    this.rootView = rootView;
    this.clSingleRoot = clSingleRoot;
    this.ivArrow = ivArrow;
    this.ivSingleIcon = ivSingleIcon;
    this.tvCurrentSelected = tvCurrentSelected;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind.
    View root = inflater.inflate(R.layout.view_app_setting_security, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSettingSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any lookup runs.
      ConstraintLayout clSingleRoot = (ConstraintLayout) rootView;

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

      // This check comes third, so if tvCurrentSelected and tvSingleTitle are both missing, only
      // tvCurrentSelected is named in the error.
      id = R.id.tvCurrentSelected;
      USparkTextView tvCurrentSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelected == null) {
        break missingId;
      }

      id = R.id.tvSingleTitle;
      USparkTextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      return new ViewAppSettingSecurityBinding((ConstraintLayout) rootView, clSingleRoot, ivArrow,
          ivSingleIcon, tvCurrentSelected, tvSingleTitle);
    }
    // id still holds the failed lookup's ID, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
