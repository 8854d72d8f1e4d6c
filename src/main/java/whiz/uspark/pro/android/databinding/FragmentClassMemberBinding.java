/*
 * Inflates fragment_class_member and exposes its ConstraintLayout root and the
 * ClassMemberFragmentView child vClassMember. The two inflate overloads and bind form one chain:
 * inflate creates the tree and optionally adds it to parent, and bind resolves the child or throws
 * naming it.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.class_member.ClassMemberFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentClassMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClassMemberFragmentView vClassMember;

  public FragmentClassMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassMemberFragmentView vClassMember) {
    this.rootView = rootView;
    this.vClassMember = vClassMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout params; if attachToParent is true, a null
    // parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_class_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassMemberBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.vClassMember;
      ClassMemberFragmentView vClassMember = ViewBindings.findChildViewById(rootView, id);
      if (vClassMember == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown even though vClassMember was found.
      return new FragmentClassMemberBinding((ConstraintLayout) rootView, vClassMember);
    }
    // id equals R.id.vClassMember on this path, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
