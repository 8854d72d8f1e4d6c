/*
 * Binds one candidate row: the name, the campaign image, a more-detail button that reports the
 * candidate id, and a vote button. In single-candidate mode the vote button reads as approve and a
 * second not-approve button appears. Otherwise that second button is hidden.
 */
package whiz.u.library.widget.election

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.R
import whiz.u.library.data.entity.ElectionCandidate
import whiz.u.library.databinding.ViewElectionVotingItemBinding
import whiz.u.library.extension.show

class ElectionVotingViewHolder(
    private val binding: ViewElectionVotingItemBinding
): RecyclerView.ViewHolder(binding.root) {
    
    /**
     * Taken once from the row's root view and used for the string lookups on each bind.
     */
    private val context: Context = binding.root.context
    
    fun init(
        electionCandidate: ElectionCandidate,
        onMoreDetailClicked: (String) -> Unit,
        onApproveClicked: (ElectionCandidate) -> Unit,
        onNotApproveClicked: (ElectionCandidate) -> Unit,
        isSinglePartyVote: Boolean
    ) {
        binding.tvElectionPartyName.text = electionCandidate.name
        // The image URL is passed to the library's show extension on the image view.
        binding.ivCampaignImage.show(electionCandidate.imageUrl)
        
        binding.cvMoreDetailContainer.setOnClickListener {
            onMoreDetailClicked(electionCandidate.id)
        }
        
        binding.cvApproveContainer.setOnClickListener {
            onApproveClicked(electionCandidate)
        }
        
        // Holders are recycled, so both branches set the vote text and the not-approve visibility
        // on every bind. Leaving either unset would carry the previous row's state over.
        if (isSinglePartyVote) {
            binding.tvVoteText.text = context.getString(R.string.approve_button_text)
            binding.cvNotApproveContainer.visibility = View.VISIBLE
            binding.cvNotApproveContainer.setOnClickListener {
                onNotApproveClicked(electionCandidate)
            }
        } else {
            binding.tvVoteText.text = context.getString(R.string.election_vote_button_text)
            binding.cvNotApproveContainer.visibility = View.GONE
        }
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
