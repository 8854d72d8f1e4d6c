/*
 * Gives typed access to the class schedule screen layout. inflate builds the tree from
 * R.layout.view_class_schedule_activity and hands its root to bind. bind resolves twelve child
 * views by id in a fixed order and constructs the binding only when every one is found. Callers
 * place the tree through getRoot and reach each child through the public final fields. Every
 * inflate or bind call creates a new binding over the tree it is given; no state is shared between
 * instances.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.schedule.ClassScheduleDetailSection;
import whiz.u.library.widget.schedule.ClassScheduleView;
import whiz.u.library.widget.schedule.block_course.ClassScheduleWeekSelectionView;

public final class ViewClassScheduleActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind gets it by casting the view it receives, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSelectSemester;

  @NonNull
  public final ImageView ivSelectSemester;

  /**
   * The layout element with this id must really be a ConstraintLayout: the generic lookup result
   * is cast when assigned in bind, so a different element type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llClassSchedule;

  /**
   * Looked up like the other views, so it must be present in the layout even though the screen
   * content sits beside it.
   */
  @NonNull
  public final SwipeRefreshLayout srlClassSchedule;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvLine;

  @NonNull
  public final USparkTextView tvNoClass;

  @NonNull
  public final USparkTextView tvSemester;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final ClassScheduleView vClassSchedule;

  @NonNull
  public final ClassScheduleDetailSection vDetail;

  @NonNull
  public final ClassScheduleWeekSelectionView vWeekSelection;

  /**
   * Receives views that bind has already resolved; the final fields keep them for the binding's
   * whole life.
   */
  public ViewClassScheduleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSelectSemester, @NonNull ImageView ivSelectSemester,
      @NonNull ConstraintLayout llClassSchedule, @NonNull SwipeRefreshLayout srlClassSchedule,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvLine,
      @NonNull USparkTextView tvNoClass, @NonNull USparkTextView tvSemester,
      @NonNull USparkTextView tvTitle, @NonNull ClassScheduleView vClassSchedule,
      @NonNull ClassScheduleDetailSection vDetail,
      @NonNull ClassScheduleWeekSelectionView vWeekSelection) {
    this.rootView = rootView;
    this.cvSelectSemester = cvSelectSemester;
    this.ivSelectSemester = ivSelectSemester;
    this.llClassSchedule = llClassSchedule;
    this.srlClassSchedule = srlClassSchedule;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvLine = tvLine;
    this.tvNoClass = tvNoClass;
    this.tvSemester = tvSemester;
    this.tvTitle = tvTitle;
    this.vClassSchedule = vClassSchedule;
    this.vDetail = vDetail;
    this.vWeekSelection = vWeekSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root even when a parent is given; the
    // parent only provides layout params, so bind always starts from the right view.
    View root = inflater.inflate(R.layout.view_class_schedule_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can name the
    // missing view.
    int id;
    // The label and the later local String share the name missingId, but Java keeps labels and
    // variables apart. Each failed lookup jumps past the constructor call straight to the error
    // path.
    missingId: {
      id = R.id.cvSelectSemester;
      CardView cvSelectSemester = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectSemester == null) {
        break missingId;
      }

      id = R.id.ivSelectSemester;
      ImageView ivSelectSemester = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSemester == null) {
        break missingId;
      }

      id = R.id.llClassSchedule;
      ConstraintLayout llClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llClassSchedule == null) {
        break missingId;
      }

      id = R.id.srlClassSchedule;
      SwipeRefreshLayout srlClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (srlClassSchedule == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvLine;
      USparkTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNoClass;
      USparkTextView tvNoClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClass == null) {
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

      id = R.id.vClassSchedule;
      ClassScheduleView vClassSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vClassSchedule == null) {
        break missingId;
      }

      id = R.id.vDetail;
      ClassScheduleDetailSection vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vWeekSelection;
      ClassScheduleWeekSelectionView vWeekSelection = ViewBindings.findChildViewById(rootView, id);
      if (vWeekSelection == null) {
        break missingId;
      }

      // Runs only once all twelve lookups succeed. The cast requires rootView to be a
      // ConstraintLayout, the root of this layout.
      return new ViewClassScheduleActivityBinding((ConstraintLayout) rootView, cvSelectSemester,
          ivSelectSemester, llClassSchedule, srlClassSchedule, tvLatestUpdated, tvLine, tvNoClass,
          tvSemester, tvTitle, vClassSchedule, vDetail, vWeekSelection);
    }
    // Example: if the first eleven views are found but vWeekSelection is absent, id is
    // R.id.vWeekSelection here. An earlier gap, such as a missing tvLine, stops the search at that
    // id instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is raised as a NullPointerException with the id's resource name rather than returned
    // as null, so callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
