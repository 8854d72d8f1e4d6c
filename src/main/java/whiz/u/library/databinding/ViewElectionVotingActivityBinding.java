/*
 * Binds the view_election_voting_activity layout: a ConstraintLayout root holding a CardView, a
 * RecyclerView, two text views and two views typed only as View. The two inflate methods end in
 * bind, which looks up the six children in field order and either returns a binding holding them
 * all or throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewElectionVotingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAbstentionContainer;

  @NonNull
  public final RecyclerView rvCandidates;

  @NonNull
  public final USparkTextView tvSubtitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vTopDivider;

  /**
   * The constructor stores the views without checks; bind is the path that makes sure each one was
   * found.
   */
  public ViewElectionVotingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAbstentionContainer, @NonNull RecyclerView rvCandidates,
      @NonNull USparkTextView tvSubtitle, @NonNull USparkTextView tvTitle,
      @NonNull View vBottomDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.cvAbstentionContainer = cvAbstentionContainer;
    this.rvCandidates = rvCandidates;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectionVotingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectionVotingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_election_voting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectionVotingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup: if cvAbstentionContainer, rvCandidates and tvSubtitle are
    // found but tvTitle is not, id ends as R.id.tvTitle and both divider lookups are skipped.
    missingId: {
      id = R.id.cvAbstentionContainer;
      CardView cvAbstentionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvAbstentionContainer == null) {
        break missingId;
      }

      id = R.id.rvCandidates;
      RecyclerView rvCandidates = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidates == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      USparkTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the field is typed as View, this lookup can only fail when no view with this ID
      // exists, never because of its class.
      id = R.id.vBottomDivider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ViewElectionVotingActivityBinding((ConstraintLayout) rootView,
          cvAbstentionContainer, rvCandidates, tvSubtitle, tvTitle, vBottomDivider, vTopDivider);
    }
    // Reached only through a break; the resource name of the ID left in id, in package:id/entry
    // form, makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
