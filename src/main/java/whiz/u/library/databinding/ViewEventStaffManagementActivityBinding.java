/*
 * Binds the staff management screen layout to typed fields: an add-staff card and icon, a
 * LinearLayout, a SwipeRefreshLayout, three text views and the staff list block view. inflate
 * turns the layout resource into a view tree and passes it to bind. bind checks for all eight
 * required children before building the holder, so a returned holder never carries a null view.
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.event.staff.EventStaffItemBlockView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventStaffManagementActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddStaff;

  @NonNull
  public final ImageView ivAddStaff;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout srlStaffs;

  @NonNull
  public final USparkTextView tvNoStaffs;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final EventStaffItemBlockView vStaff;

  public ViewEventStaffManagementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddStaff, @NonNull ImageView ivAddStaff,
      @NonNull LinearLayout linearLayout, @NonNull SwipeRefreshLayout srlStaffs,
      @NonNull USparkTextView tvNoStaffs, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle, @NonNull EventStaffItemBlockView vStaff) {
    this.rootView = rootView;
    this.cvAddStaff = cvAddStaff;
    this.ivAddStaff = ivAddStaff;
    this.linearLayout = linearLayout;
    this.srlStaffs = srlStaffs;
    this.tvNoStaffs = tvNoStaffs;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vStaff = vStaff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStaffManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStaffManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when attaching is requested, so the parent only
    // resolves layout parameters. The manual addView below then attaches the root and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_staff_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStaffManagementActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it on the first missing view. Lookups
    // run in field order from cvAddStaff to vStaff, so an absent vStaff is only reported once the
    // seven views before it are found.
    int id;
    missingId: {
      id = R.id.cvAddStaff;
      CardView cvAddStaff = ViewBindings.findChildViewById(rootView, id);
      if (cvAddStaff == null) {
        break missingId;
      }

      id = R.id.ivAddStaff;
      ImageView ivAddStaff = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStaff == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.srlStaffs;
      SwipeRefreshLayout srlStaffs = ViewBindings.findChildViewById(rootView, id);
      if (srlStaffs == null) {
        break missingId;
      }

      id = R.id.tvNoStaffs;
      USparkTextView tvNoStaffs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStaffs == null) {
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

      id = R.id.vStaff;
      // vStaff must be an EventStaffItemBlockView. ViewBindings returns it through an unchecked
      // generic cast, so a different view type under this ID surfaces as ClassCastException at
      // this assignment.
      EventStaffItemBlockView vStaff = ViewBindings.findChildViewById(rootView, id);
      if (vStaff == null) {
        break missingId;
      }

      return new ViewEventStaffManagementActivityBinding((ConstraintLayout) rootView, cvAddStaff,
          ivAddStaff, linearLayout, srlStaffs, tvNoStaffs, tvSubTitle, tvTitle, vStaff);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
