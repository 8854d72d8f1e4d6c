/*
 * Binds the withdrawal activity layout: a ConstraintLayout root with a semester card, a course
 * list, its swipe-to-refresh container and seven text views. inflate turns the layout into views
 * and passes the root to bind. bind resolves the ten required children one by one, stopping at the
 * first that is missing and reporting its id, otherwise returning a binding whose final fields all
 * point into that one tree.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWithdrawalActivityBinding implements ViewBinding {
  /**
   * Root of the layout; returned by getRoot and cast from the inflated view in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSemester;

  @NonNull
  public final RecyclerView rvWithdrawalCourse;

  /**
   * Held separately from rvWithdrawalCourse; bind looks the two up independently, so each needs
   * its own id in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlWithdrawalCourse;

  @NonNull
  public final USparkTextView tvCourseWithdrawalSession;

  @NonNull
  public final USparkTextView tvNoCourses;

  @NonNull
  public final USparkTextView tvSemester;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvWithdrawalCondition;

  @NonNull
  public final USparkTextView tvWithdrawalSession;

  /**
   * Assigns the eleven references unchanged; no lookup or null check happens here.
   */
  public ViewWithdrawalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSemester, @NonNull RecyclerView rvWithdrawalCourse,
      @NonNull SwipeRefreshLayout srlWithdrawalCourse,
      @NonNull USparkTextView tvCourseWithdrawalSession, @NonNull USparkTextView tvNoCourses,
      @NonNull USparkTextView tvSemester, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle, @NonNull USparkTextView tvWithdrawalCondition,
      @NonNull USparkTextView tvWithdrawalSession) {
    this.rootView = rootView;
    this.cvSemester = cvSemester;
    this.rvWithdrawalCourse = rvWithdrawalCourse;
    this.srlWithdrawalCourse = srlWithdrawalCourse;
    this.tvCourseWithdrawalSession = tvCourseWithdrawalSession;
    this.tvNoCourses = tvNoCourses;
    this.tvSemester = tvSemester;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWithdrawalCondition = tvWithdrawalCondition;
    this.tvWithdrawalSession = tvWithdrawalSession;
  }

  /**
   * Returns the stored root rather than searching again, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ViewWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here always keeps the inflater from attaching; the attachToParent flag is honoured by
    // the addView call instead.
    View root = inflater.inflate(R.layout.view_withdrawal_activity, parent, false);
    // parent must be non-null whenever this branch runs, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding all ten ids, not only one produced by inflate here.
   */
  @NonNull
  public static ViewWithdrawalActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is written before each lookup, so on break it identifies the failing view. With the
    // first five views present and tvSemester absent, id equals R.id.tvSemester on exit and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.cvSemester;
      CardView cvSemester = ViewBindings.findChildViewById(rootView, id);
      if (cvSemester == null) {
        break missingId;
      }

      id = R.id.rvWithdrawalCourse;
      RecyclerView rvWithdrawalCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawalCourse == null) {
        break missingId;
      }

      id = R.id.srlWithdrawalCourse;
      SwipeRefreshLayout srlWithdrawalCourse = ViewBindings.findChildViewById(rootView, id);
      if (srlWithdrawalCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseWithdrawalSession;
      USparkTextView tvCourseWithdrawalSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseWithdrawalSession == null) {
        break missingId;
      }

      id = R.id.tvNoCourses;
      USparkTextView tvNoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourses == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      USparkTextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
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

      id = R.id.tvWithdrawalCondition;
      USparkTextView tvWithdrawalCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCondition == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalSession;
      USparkTextView tvWithdrawalSession = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalSession == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewWithdrawalActivityBinding((ConstraintLayout) rootView, cvSemester,
          rvWithdrawalCourse, srlWithdrawalCourse, tvCourseWithdrawalSession, tvNoCourses,
          tvSemester, tvSubTitle, tvTitle, tvWithdrawalCondition, tvWithdrawalSession);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
