/*
 * Binds the withdrawal student request sheet dialog layout to an arrow image, a RecyclerView, a
 * SwipeRefreshLayout and two text views. inflate creates the tree from
 * R.layout.view_withdrawal_student_request_sheet_dialog and hands it to bind. bind finds the five
 * children by id in a fixed order and builds the binding only when all are present. The first
 * missing one is named in a NullPointerException instead.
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

/**
 * Holds the views of view_withdrawal_student_request_sheet_dialog. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewWithdrawalStudentRequestSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final RecyclerView rvWithdrawalRequest;

  @NonNull
  public final SwipeRefreshLayout srlWithdrawalRequest;

  @NonNull
  public final USparkTextView tvNoCourses;

  @NonNull
  public final USparkTextView tvSubTitle;

  public ViewWithdrawalStudentRequestSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull RecyclerView rvWithdrawalRequest,
      @NonNull SwipeRefreshLayout srlWithdrawalRequest, @NonNull USparkTextView tvNoCourses,
      @NonNull USparkTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.rvWithdrawalRequest = rvWithdrawalRequest;
    this.srlWithdrawalRequest = srlWithdrawalRequest;
    this.tvNoCourses = tvNoCourses;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalStudentRequestSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalStudentRequestSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the inflater still
    // returns the sheet's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_withdrawal_student_request_sheet_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalStudentRequestSheetDialogBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // A null lookup breaks out of this block with id naming that view. Because the block ends in a
    // return, the lines after it run only on failure.
    missingId: {
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if rvWithdrawalRequest and tvSubTitle are both missing,
      // ivArrowDown is found and the error names only rvWithdrawalRequest.
      id = R.id.rvWithdrawalRequest;
      RecyclerView rvWithdrawalRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawalRequest == null) {
        break missingId;
      }

      id = R.id.srlWithdrawalRequest;
      SwipeRefreshLayout srlWithdrawalRequest = ViewBindings.findChildViewById(rootView, id);
      if (srlWithdrawalRequest == null) {
        break missingId;
      }

      id = R.id.tvNoCourses;
      USparkTextView tvNoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourses == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed. The ConstraintLayout cast comes last, so a
      // wrong root type throws ClassCastException only when no child is missing.
      return new ViewWithdrawalStudentRequestSheetDialogBinding((ConstraintLayout) rootView,
          ivArrowDown, rvWithdrawalRequest, srlWithdrawalRequest, tvNoCourses, tvSubTitle);
    }
    // Turns the failed id into its package:type/entry name, so the message shows, for example, a
    // name ending in id/tvNoCourses instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
