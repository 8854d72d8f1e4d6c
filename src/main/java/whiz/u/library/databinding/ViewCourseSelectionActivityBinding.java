/*
 * Binds the course selection layout. inflate creates the view tree from its layout resource and
 * gives the root to bind. bind finds nine required child views by ID and wraps them with the
 * ConstraintLayout root in a holder. The typed fields give callers direct access to each widget,
 * including a CardView, an edit text, a RecyclerView, a SwipeRefreshLayout and a
 * StudentProfileHeaderView. getRoot returns the top view.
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
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCourseSelectionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final USparkEditText etCourse;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  /**
   * Stores the views as given, without any null checks of its own; bind calls it only after
   * verifying each one.
   */
  public ViewCourseSelectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull USparkEditText etCourse, @NonNull ImageView imageView6,
      @NonNull ImageView ivClear, @NonNull RecyclerView rvCourse,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvTitle, @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etCourse = etCourse;
    this.imageView6 = imageView6;
    this.ivClear = ivClear;
    this.rvCourse = rvCourse;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root. When attachToParent
    // is true, the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_course_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSelectionActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left as is on break, so after the block it names the first
    // view that was not found.
    int id;
    // For example, if cvSearch, etCourse and imageView6 are found but ivClear is not, control
    // leaves the block with id equal to R.id.ivClear. The remaining five views are never looked
    // up.
    missingId: {
      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etCourse;
      USparkEditText etCourse = ViewBindings.findChildViewById(rootView, id);
      if (etCourse == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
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

      // Reached only when all nine views exist. The cast to ConstraintLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new ViewCourseSelectionActivityBinding((ConstraintLayout) rootView, cvSearch, etCourse,
          imageView6, ivClear, rvCourse, srlContainer, tvLatestUpdated, tvTitle,
          vStudentProfileHeader);
    }
    // The numeric ID is resolved to its package:id/entry name, such as <package>:id/ivClear, so
    // the exception points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
