/*
 * Hosts the voting screen: a vertical list of candidate rows, an abstention card with a divider
 * below it, and a title/subtitle pair. The caller supplies the adapter and an abstention callback
 * through init. Afterwards it can toggle the abstention card and refresh the header as the
 * election data changes.
 */
package whiz.u.library.widget.election

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.data.entity.ElectionDetail
import whiz.u.library.databinding.ViewElectionVotingActivityBinding

class ElectionVotingActivityView : FrameLayout {
    
    /**
     * Inflation waits until binding is first used and attaches the layout to this view, so
     * whichever method runs first does the inflation.
     */
    private val bindingLazy  = lazy {
        ViewElectionVotingActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)
    
    fun init(adapter: RecyclerView.Adapter<*>, onVoteAbstention: () -> Unit) {
        binding.rvCandidates.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        binding.cvAbstentionContainer.setOnClickListener {
            onVoteAbstention()
        }
    }
    
    fun setAbstentionButtonVisibility(isGone: Boolean) {
        // The card and the divider below it are always hidden or shown together.
        binding.cvAbstentionContainer.visibility = if (isGone) View.GONE else View.VISIBLE
        binding.vBottomDivider.visibility = if (isGone) View.GONE else View.VISIBLE
    }
    
    fun updateTitle(newElectionDetail: ElectionDetail) {
        binding.tvTitle.text = newElectionDetail.title
        binding.tvSubtitle.text = newElectionDetail.subtitle
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
