/*
 * Binds the view_election_voting_item layout, whose root is a CardView holding eight required
 * child views, and exposes them as final fields so callers avoid repeated lookups. Both inflate
 * overloads build the view tree from that layout resource and then hand its root to bind. bind
 * either returns a binding with every field set or throws when a required child cannot be found.
 * The binding keeps only these view references and no other state.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewElectionVotingItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvApproveContainer;

  @NonNull
  public final CardView cvCampaignImageContainer;

  @NonNull
  public final CardView cvMoreDetailContainer;

  @NonNull
  public final CardView cvNotApproveContainer;

  @NonNull
  public final ImageView ivCampaignImage;

  @NonNull
  public final USparkTextView tvElectionPartyName;

  @NonNull
  public final USparkTextView tvMoreDetailText;

  @NonNull
  public final USparkTextView tvVoteText;

  /**
   * Stores the given views without checking them; bind finds and null-checks every argument before
   * it calls this constructor.
   */
  public ViewElectionVotingItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvApproveContainer, @NonNull CardView cvCampaignImageContainer,
      @NonNull CardView cvMoreDetailContainer, @NonNull CardView cvNotApproveContainer,
      @NonNull ImageView ivCampaignImage, @NonNull USparkTextView tvElectionPartyName,
      @NonNull USparkTextView tvMoreDetailText, @NonNull USparkTextView tvVoteText) {
    this.rootView = rootView;
    this.cvApproveContainer = cvApproveContainer;
    this.cvCampaignImageContainer = cvCampaignImageContainer;
    this.cvMoreDetailContainer = cvMoreDetailContainer;
    this.cvNotApproveContainer = cvNotApproveContainer;
    this.ivCampaignImage = ivCampaignImage;
    this.tvElectionPartyName = tvElectionPartyName;
    this.tvMoreDetailText = tvMoreDetailText;
    this.tvVoteText = tvVoteText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectionVotingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so the
    // XML layout parameters of the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectionVotingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent while
    // still returning the layout's own root; with true it would return parent, which bind could
    // not cast to CardView.
    View root = inflater.inflate(R.layout.view_election_voting_item, parent, false);
    // Attaching is done by hand afterwards, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectionVotingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvApproveContainer;
      CardView cvApproveContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvApproveContainer == null) {
        break missingId;
      }

      id = R.id.cvCampaignImageContainer;
      CardView cvCampaignImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCampaignImageContainer == null) {
        break missingId;
      }

      id = R.id.cvMoreDetailContainer;
      CardView cvMoreDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreDetailContainer == null) {
        break missingId;
      }

      id = R.id.cvNotApproveContainer;
      CardView cvNotApproveContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvNotApproveContainer == null) {
        break missingId;
      }

      id = R.id.ivCampaignImage;
      ImageView ivCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignImage == null) {
        break missingId;
      }

      id = R.id.tvElectionPartyName;
      USparkTextView tvElectionPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionPartyName == null) {
        break missingId;
      }

      id = R.id.tvMoreDetailText;
      USparkTextView tvMoreDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetailText == null) {
        break missingId;
      }

      id = R.id.tvVoteText;
      USparkTextView tvVoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the layout root to be a
      // CardView, and any other type makes it throw ClassCastException.
      return new ViewElectionVotingItemBinding((CardView) rootView, cvApproveContainer,
          cvCampaignImageContainer, cvMoreDetailContainer, cvNotApproveContainer, ivCampaignImage,
          tvElectionPartyName, tvMoreDetailText, tvVoteText);
    }
    // At this point id still holds the ID whose lookup failed, because each step assigns id before
    // searching. For example, if tvVoteText alone is absent, the seven earlier checks pass and the
    // message ends in id/tvVoteText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
