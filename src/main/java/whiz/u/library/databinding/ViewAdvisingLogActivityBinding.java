/*
 * Binds the advising log screen layout by inflating it, looking up seven required child views by
 * ID, and keeping them in final fields beside the root ConstraintLayout. Callers can then reach
 * each view without repeating the lookups. Both inflate overloads hand the inflated view to bind,
 * which does every lookup. bind can also be called on a view that is already inflated. A missing
 * view throws an exception that names it, so an instance never holds a null field.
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
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisingLogActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvAdvisingLog;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvNoRecords;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  /**
   * Stores the views exactly as passed and checks nothing; bind verifies that each view exists
   * before it calls this.
   */
  public ViewAdvisingLogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rvAdvisingLog,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvNoRecords, @NonNull USparkTextView tvTitle,
      @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvAdvisingLog = rvAdvisingLog;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvNoRecords = tvNoRecords;
    this.tvTitle = tvTitle;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // it return the inflated root itself rather than the parent, so bind receives the right view;
    // attaching happens below instead.
    View root = inflater.inflate(R.layout.view_advising_log_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingLogActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the view currently being looked up, so after a break it identifies the
    // missing one.
    int id;
    // Each failed lookup breaks out of this block to the exception below, while full success
    // returns inside it. Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvAdvisingLog;
      RecyclerView rvAdvisingLog = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvisingLog == null) {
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

      id = R.id.tvNoRecords;
      USparkTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewAdvisingLogActivityBinding((ConstraintLayout) rootView, ivAdd, rvAdvisingLog,
          srlContainer, tvLatestUpdated, tvNoRecords, tvTitle, vStudentProfileHeader);
    }
    // Turns the numeric ID into its resource name, so the message reads, for example, tvTitle
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
