/*
 * Inflates the dialog_post_detail layout and holds its RelativeLayout root plus two children, a
 * PostDetailSheetDialogView and a ProfileHeaderView. The inflate overloads feed the new root to
 * bind, which finds both children by id in a fixed order and fails on the first absent one. The
 * holder is built only when both children exist.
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

import whiz.u.library.widget.collaboration.detail.post.PostDetailSheetDialogView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

public final class DialogPostDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PostDetailSheetDialogView vPostDetailSheetDialog;

  @NonNull
  public final ProfileHeaderView vProfile;

  public DialogPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PostDetailSheetDialogView vPostDetailSheetDialog,
      @NonNull ProfileHeaderView vProfile) {
    this.rootView = rootView;
    this.vPostDetailSheetDialog = vPostDetailSheetDialog;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params. Attaching
    // happens in the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostDetailBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.vPostDetailSheetDialog;
      PostDetailSheetDialogView vPostDetailSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (vPostDetailSheetDialog == null) {
        break missingId;
      }

      // vProfile is looked up only after vPostDetailSheetDialog is found, so if both are absent
      // the error names vPostDetailSheetDialog.
      id = R.id.vProfile;
      ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new DialogPostDetailBinding((RelativeLayout) rootView, vPostDetailSheetDialog,
          vProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
