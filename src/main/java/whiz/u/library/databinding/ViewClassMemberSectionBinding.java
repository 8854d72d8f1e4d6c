/*
 * Binds the view_class_member_section layout: a ConstraintLayout title area, a FrameLayout
 * container, an arrow ImageView, a LinearLayout and two USparkTextViews. Both inflate overloads
 * lead into bind. bind looks up the six children in a fixed order and builds the binding only
 * after all of them are found. A returned object therefore has every field set, and a missing
 * child surfaces as a NullPointerException that names its resource ID.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassMemberSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSectionTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Assigns the views as given. Only bind checks them for null.
   */
  public ViewClassMemberSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSectionTitle, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMember,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clSectionTitle = clSectionTitle;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.llMember = llMember;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassMemberSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassMemberSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the section's own root, which bind casts to
    // ConstraintLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_class_member_section, parent, false);
    // With attachToParent set to true the parent must be non-null. Adding happens after inflation
    // and before binding, so the binding's root is the view just added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassMemberSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order clSectionTitle, flContainer, ivArrow, llMember, tvSubTitle,
    // tvTitle, and only the first absent view is reported. For example, if both ivArrow and
    // tvTitle are missing, the message names ivArrow.
    missingId: {
      id = R.id.clSectionTitle;
      ConstraintLayout clSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSectionTitle == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so the bound view must be a
      // ConstraintLayout.
      return new ViewClassMemberSectionBinding((ConstraintLayout) rootView, clSectionTitle,
          flContainer, ivArrow, llMember, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
