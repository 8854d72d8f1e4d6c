/*
 * Binds the view_grade_release layout to typed final fields: a ConstraintLayout root holding a
 * LinearLayout and a USparkTextView. Both inflate overloads end in bind. bind looks up each child
 * by id and either builds the holder or throws, naming the first id it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGradeReleaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewGradeReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGrade, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.llGrade = llGrade;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout parameters, and attaching is
    // left to the next step so that bind always gets the layout's own root. When attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_grade_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llGrade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewGradeReleaseBinding((ConstraintLayout) rootView, llGrade, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
