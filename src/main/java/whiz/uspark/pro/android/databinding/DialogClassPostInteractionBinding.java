/*
 * Holds the dialog_class_post_interaction layout, whose root is a RelativeLayout, and its
 * vClassPostInteraction child, a ClassPostInteractionDialogFragmentView. Inflate builds the view
 * tree and passes it to bind. Bind resolves the single child by id and either returns the binding
 * or throws with the id's resource name.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.collaboration.detail.post.ClassPostInteractionDialogFragmentView;
import whiz.uspark.pro.android.R;

public final class DialogClassPostInteractionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClassPostInteractionDialogFragmentView vClassPostInteraction;

  public DialogClassPostInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassPostInteractionDialogFragmentView vClassPostInteraction) {
    this.rootView = rootView;
    this.vClassPostInteraction = vClassPostInteraction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, matching the field, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogClassPostInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassPostInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root layout params suited to parent but
    // leaves it unattached until the check below.
    View root = inflater.inflate(R.layout.dialog_class_post_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassPostInteractionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vClassPostInteraction;
      ClassPostInteractionDialogFragmentView vClassPostInteraction = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no descendant with this id, and control jumps past the
      // block to the error.
      if (vClassPostInteraction == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new DialogClassPostInteractionBinding((RelativeLayout) rootView,
          vClassPostInteraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
