/*
 * Holds the views of the advising sessions screen: an add icon, the slot RecyclerView, a
 * SwipeRefreshLayout and two text views under a ConstraintLayout root. inflate creates the tree
 * and passes its root to bind, which finds the five children by id one at a time. If any is
 * absent, bind stops at the first and throws a NullPointerException naming it, so a returned
 * instance has every field set.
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

public final class ViewAdvisingAppointmentSessionsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvAdvisingSlot;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAdvisingAppointmentSessionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rvAdvisingSlot,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvAdvisingSlot = rvAdvisingSlot;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingAppointmentSessionsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent is null here, so the root is built without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingAppointmentSessionsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below, while parent still supplies
    // layout params; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_advising_appointment_sessions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingAppointmentSessionsActivityBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs; if ivAdd and rvAdvisingSlot are found but
    // srlContainer is not, id stays R.id.srlContainer and that name is reported.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvAdvisingSlot;
      RecyclerView rvAdvisingSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvisingSlot == null) {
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

      // Reached only with all five children found; the root is cast to ConstraintLayout and the
      // cast throws if it is another type.
      return new ViewAdvisingAppointmentSessionsActivityBinding((ConstraintLayout) rootView, ivAdd,
          rvAdvisingSlot, srlContainer, tvLatestUpdated, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
