/*
 * Inflates fragment_curriculum, whose root is a SwipeRefreshLayout, and holds that root twice, as
 * rootView and srlContainer, plus the GradeListCurriculumView vCurriculum. bind casts the root
 * first and then finds vCurriculum by id, so only one id lookup can fail.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.grade_list.curriculum.GradeListCurriculumView;
import whiz.uspark.pro.android.R;

public final class FragmentCurriculumBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final GradeListCurriculumView vCurriculum;

  public FragmentCurriculumBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull GradeListCurriculumView vCurriculum) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.vCurriculum = vCurriculum;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the branch below does the
    // adding. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      // The root is the container, so no lookup is needed. A root of another type throws
      // ClassCastException here, before id is set and before any missing-view check.
      SwipeRefreshLayout srlContainer = (SwipeRefreshLayout) rootView;

      id = R.id.vCurriculum;
      GradeListCurriculumView vCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (vCurriculum == null) {
        break missingId;
      }

      // rootView is cast a second time, so rootView and srlContainer refer to the same object.
      return new FragmentCurriculumBinding((SwipeRefreshLayout) rootView, srlContainer, vCurriculum
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
