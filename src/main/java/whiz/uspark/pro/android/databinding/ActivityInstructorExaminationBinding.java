/*
 * Gives typed access to the activity_instructor_examination layout, whose only required child is
 * vExam under a ConstraintLayout root. Both inflate overloads end in bind, which looks the child
 * up by id and either returns a binding or throws an exception naming the missing id.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import whiz.u.library.widget.exam.ExamActivityView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_instructor_examination.xml}.
 */
public final class ActivityInstructorExaminationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExamActivityView vExam;

  public ActivityInstructorExaminationBinding(@NonNull ConstraintLayout root,
      @NonNull ExamActivityView vExam) {
    this.root = root;
    this.vExam = vExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInstructorExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructorExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. The root is then
    // added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instructor_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructorExaminationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vExam;
      // Returns null when no view under rootView carries this id, which leads to the named
      // exception below.
      ExamActivityView vExam = ViewBindings.findChildViewById(rootView, id);
      if (vExam == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new ActivityInstructorExaminationBinding((ConstraintLayout) rootView, vExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
