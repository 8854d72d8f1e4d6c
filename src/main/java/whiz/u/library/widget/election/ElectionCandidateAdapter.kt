/*
 * Feeds a fixed list of election candidates into a RecyclerView, one row per candidate.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands each candidate plus the
 * three click callbacks to ElectionVotingViewHolder.init, which wires that row.
 */
package whiz.u.library.widget.election

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.data.entity.ElectionCandidate
import whiz.u.library.databinding.ViewElectionVotingItemBinding

class ElectionCandidateAdapter(
    private val candidates: List<ElectionCandidate>,
    private val onMoreDetailClicked: (String) -> Unit,
    private val onApproveClicked: (ElectionCandidate) -> Unit,
    private val onNotApproveClicked: (ElectionCandidate) -> Unit
) : RecyclerView.Adapter<ElectionVotingViewHolder>() {
    
    override fun getItemCount() = candidates.size

    override fun onBindViewHolder(holder: ElectionVotingViewHolder, position: Int) {
        // A position outside the list binds nothing instead of throwing.
        candidates.getOrNull(position)?.let {
            holder.init(
                electionCandidate = it,
                onMoreDetailClicked = onMoreDetailClicked,
                onApproveClicked = onApproveClicked,
                onNotApproveClicked = onNotApproveClicked,
                isSinglePartyVote = candidates.size == 1
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectionVotingViewHolder {
        return ElectionVotingViewHolder(
            ViewElectionVotingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
