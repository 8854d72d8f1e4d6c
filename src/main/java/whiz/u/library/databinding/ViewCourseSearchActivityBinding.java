/*
 * Holds the inflated course search screen and exposes ten required child views as typed final
 * fields, so callers skip repeated lookups. Both inflate overloads lead to bind, which finds every
 * child by id under the root and builds the object only when all of them are present. The binding
 * only keeps references and adds no state of its own.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCourseSearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etCourseSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SwipeRefreshLayout srlClassSearch;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  /**
   * Stores the references without checks; bind is the path that ensures each one is non-null and
   * comes from the same root.
   */
  public ViewCourseSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull EditText etCourseSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull RecyclerView rvCourse,
      @NonNull SwipeRefreshLayout srlClassSearch, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle, @NonNull SegmentTabView vSegment) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etCourseSearch = etCourseSearch;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.rvCourse = rvCourse;
    this.srlClassSearch = srlClassSearch;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the add happens below; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_course_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the throw, and id then holds the id
    // last tried, so the error names the first missing view. For example, if etCourseSearch is
    // absent, the block exits with id equal to R.id.etCourseSearch and the eight later lookups
    // never run.
    missingId: {
      id = R.id.cvSearch;
      // findChildViewById searches below the root and skips the root itself; a view with the right
      // id but another type fails here with a ClassCastException.
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etCourseSearch;
      EditText etCourseSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCourseSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.srlClassSearch;
      SwipeRefreshLayout srlClassSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlClassSearch == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, and it is
      // reached only after all ten children were found.
      return new ViewCourseSearchActivityBinding((ConstraintLayout) rootView, cvSearch,
          etCourseSearch, ivClear, ivMore, ivSearch, rvCourse, srlClassSearch, tvSubTitle, tvTitle,
          vSegment);
    }
    // The missing id is turned into its full resource name for the message, and the failure is
    // thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
