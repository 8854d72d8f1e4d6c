/*
 * Binds the schedule list screen to typed fields. inflate loads the layout and hands the root to
 * bind. bind looks up an ImageView, a RecyclerView, a SwipeRefreshLayout and two text views by id,
 * casts the root to ConstraintLayout and passes all six views to the constructor. If a lookup
 * fails, bind throws with the resource name of the id it stopped at.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewScheduleListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final SwipeRefreshLayout srlScheduleList;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Only stores references; validation happens in bind, so arguments passed here directly are kept
   * as given.
   */
  public ViewScheduleListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRename, @NonNull RecyclerView rvSchedule,
      @NonNull SwipeRefreshLayout srlScheduleList, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivRename = ivRename;
    this.rvSchedule = rvSchedule;
    this.srlScheduleList = srlScheduleList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build matching layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_schedule_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent is left attached.
    return bind(root);
  }

  @NonNull
  public static ViewScheduleListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Success returns inside the block, so control reaches the code after it only through a break,
    // with id holding the id whose lookup failed; for example, a missing srlScheduleList leaves id
    // at R.id.srlScheduleList.
    missingId: {
      id = R.id.ivRename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.srlScheduleList;
      SwipeRefreshLayout srlScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (srlScheduleList == null) {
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

      // The cast assumes the root element is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewScheduleListActivityBinding((ConstraintLayout) rootView, ivRename, rvSchedule,
          srlScheduleList, tvSubTitle, tvTitle);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
