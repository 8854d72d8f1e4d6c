/*
 * Inflates fragment_grade_record, whose SwipeRefreshLayout root doubles as srlContainer, and holds
 * it with the GradeListBySemesterView vGradeListSemester. The inflate overloads hand the root to
 * bind. bind casts it, finds vGradeListSemester by id and builds the holder, or throws a
 * NullPointerException naming vGradeListSemester when that view is absent.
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

import whiz.u.library.widget.grade_list.semester.GradeListBySemesterView;
import whiz.uspark.pro.android.R;

public final class FragmentGradeRecordBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final GradeListBySemesterView vGradeListSemester;

  public FragmentGradeRecordBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout srlContainer,
      @NonNull GradeListBySemesterView vGradeListSemester) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.vGradeListSemester = vGradeListSemester;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent serves only to compute layout params. Attaching is done below and
    // fails with a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_grade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeRecordBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      // No lookup is needed for srlContainer because it is the root itself. A root that is not a
      // SwipeRefreshLayout throws ClassCastException at this cast, before the id check.
      SwipeRefreshLayout srlContainer = (SwipeRefreshLayout) rootView;

      id = R.id.vGradeListSemester;
      GradeListBySemesterView vGradeListSemester = ViewBindings.findChildViewById(rootView, id);
      if (vGradeListSemester == null) {
        break missingId;
      }

      // Both container arguments come from rootView, so the holder's rootView and srlContainer are
      // identical.
      return new FragmentGradeRecordBinding((SwipeRefreshLayout) rootView, srlContainer,
          vGradeListSemester);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
