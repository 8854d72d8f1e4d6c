/*
 * Binds the dialog_curriculum_sub_group_info layout, whose top view is itself a
 * CurriculumSubGroupInfoDialogView. Because the root is the only bound view, bind does no id
 * lookup. It casts the root and stores the same object in both rootView and
 * vCurriculumSubGroupInfo.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.widget.grade_list.curriculum.curriculum_sub_group_info.CurriculumSubGroupInfoDialogView;
import whiz.uspark.pro.android.R;

public final class DialogCurriculumSubGroupInfoBinding implements ViewBinding {
  @NonNull
  public final CurriculumSubGroupInfoDialogView rootView;

  @NonNull
  public final CurriculumSubGroupInfoDialogView vCurriculumSubGroupInfo;

  public DialogCurriculumSubGroupInfoBinding(@NonNull CurriculumSubGroupInfoDialogView rootView,
      @NonNull CurriculumSubGroupInfoDialogView vCurriculumSubGroupInfo) {
    this.rootView = rootView;
    this.vCurriculumSubGroupInfo = vCurriculumSubGroupInfo;
  }

  @Override
  @NonNull
  public CurriculumSubGroupInfoDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurriculumSubGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurriculumSubGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_curriculum_sub_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurriculumSubGroupInfoBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so this check turns one into
    // a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. No search by id is done, so this
    // path has no missing-child error.
    CurriculumSubGroupInfoDialogView vCurriculumSubGroupInfo = (CurriculumSubGroupInfoDialogView) rootView;

    // Both constructor arguments are the same view, so changes made through either field affect
    // one object.
    return new DialogCurriculumSubGroupInfoBinding((CurriculumSubGroupInfoDialogView) rootView,
        vCurriculumSubGroupInfo);
  }
}
