/*
 * Inflates the dialog_platform_online_class layout and wraps its RelativeLayout root together with
 * the PlatformOnlineClassesSheetDialogView found under it. Both inflate overloads end in bind.
 * bind looks the child up by id and either returns a holder with both references or throws naming
 * the missing view. The fields are final and set once by the constructor.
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

import whiz.u.library.widget.collaboration.detail.platform_online_class.PlatformOnlineClassesSheetDialogView;
import whiz.uspark.pro.android.R;

public final class DialogPlatformOnlineClassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PlatformOnlineClassesSheetDialogView vPlatformOnlineClasses;

  public DialogPlatformOnlineClassBinding(@NonNull RelativeLayout rootView,
      @NonNull PlatformOnlineClassesSheetDialogView vPlatformOnlineClasses) {
    this.rootView = rootView;
    this.vPlatformOnlineClasses = vPlatformOnlineClasses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the branch below does the adding. When attachToParent is true, parent must not be null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_platform_online_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformOnlineClassBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.vPlatformOnlineClasses;
      PlatformOnlineClassesSheetDialogView vPlatformOnlineClasses = ViewBindings.findChildViewById(rootView, id);
      if (vPlatformOnlineClasses == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new DialogPlatformOnlineClassBinding((RelativeLayout) rootView, vPlatformOnlineClasses
          );
    }
    // id still holds the value assigned before the failed lookup, so the message carries the
    // resource name of vPlatformOnlineClasses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
