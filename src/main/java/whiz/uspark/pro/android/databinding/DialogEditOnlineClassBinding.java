/*
 * Maps the dialog_edit_online_class layout to typed fields: a RelativeLayout root and its
 * vEditOnlineClass child, an EditOnlineClassSheetDialogView. Both inflate overloads finish in
 * bind. Bind finds the child by id and returns the binding, or throws NullPointerException naming
 * the id when the child is absent.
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

import whiz.u.library.widget.collaboration.detail.platform_online_class.EditOnlineClassSheetDialogView;
import whiz.uspark.pro.android.R;

public final class DialogEditOnlineClassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditOnlineClassSheetDialogView vEditOnlineClass;

  /**
   * No checks here; bind is the path that confirms the child belongs under the root.
   */
  public DialogEditOnlineClassBinding(@NonNull RelativeLayout rootView,
      @NonNull EditOnlineClassSheetDialogView vEditOnlineClass) {
    this.rootView = rootView;
    this.vEditOnlineClass = vEditOnlineClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_online_class, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOnlineClassBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vEditOnlineClass;
      EditOnlineClassSheetDialogView vEditOnlineClass = ViewBindings.findChildViewById(rootView, id);
      if (vEditOnlineClass == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new DialogEditOnlineClassBinding((RelativeLayout) rootView, vEditOnlineClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
