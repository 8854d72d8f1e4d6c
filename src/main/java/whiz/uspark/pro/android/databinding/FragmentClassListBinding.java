/*
 * Inflates fragment_class_list and binds its FrameLayout root, an ImageView ivBackground and a
 * ClassListFragmentView vClassList. bind checks ivBackground first and vClassList second,
 * overwriting id before each lookup. The error therefore names the first view in that order that
 * is missing.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.collaboration.class_list.ClassListFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentClassListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ClassListFragmentView vClassList;

  public FragmentClassListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ClassListFragmentView vClassList) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.vClassList = vClassList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only here. The conditional addView below attaches the root
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // id is reassigned only after ivBackground was found; if both views are absent, the failure
      // still reports ivBackground.
      id = R.id.vClassList;
      ClassListFragmentView vClassList = ViewBindings.findChildViewById(rootView, id);
      if (vClassList == null) {
        break missingId;
      }

      // Both children exist at this point; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentClassListBinding((FrameLayout) rootView, ivBackground, vClassList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
