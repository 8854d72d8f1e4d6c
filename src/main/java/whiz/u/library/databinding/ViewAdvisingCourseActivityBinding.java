/*
 * Binds the course screen layout: a ConstraintLayout root holding an add card and icon, a course
 * list, a swipe-to-refresh container, three text views and a student profile header. inflate
 * creates the layout and delegates to bind. bind resolves the eight children by id in a fixed
 * order and fails on the first one absent. Each view is then exposed as a final field, so callers
 * can set text, adapters and listeners without further lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingCourseActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvCreditDescription;

  @NonNull
  public final USparkTextView tvSemester;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  public ViewAdvisingCourseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAdd, @NonNull ImageView ivAdd, @NonNull RecyclerView rvCourse,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvCreditDescription,
      @NonNull USparkTextView tvSemester, @NonNull USparkTextView tvTitle,
      @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.ivAdd = ivAdd;
    this.rvCourse = rvCourse;
    this.srlContainer = srlContainer;
    this.tvCreditDescription = tvCreditDescription;
    this.tvSemester = tvSemester;
    this.tvTitle = tvTitle;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the return value always wraps the inflated
    // layout. When attachToParent is true the view is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_advising_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in the order cvAdd, ivAdd, rvCourse, srlContainer, tvCreditDescription,
    // tvSemester, tvTitle, vStudentProfileHeader. The first null breaks out, so a layout lacking
    // both rvCourse and tvTitle reports only rvCourse.
    missingId: {
      id = R.id.cvAdd;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvCreditDescription;
      USparkTextView tvCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDescription == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      USparkTextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The root itself must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ViewAdvisingCourseActivityBinding((ConstraintLayout) rootView, cvAdd, ivAdd,
          rvCourse, srlContainer, tvCreditDescription, tvSemester, tvTitle, vStudentProfileHeader);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
