/*
 * Turns a list of withdrawal class members into rows of a RecyclerView. Each row gets a
 * WithdrawalStudentRequestViewHolder, which is filled through its init with the shared color and
 * the action callback. The adapter keeps the list reference it is given, so whoever owns that list
 * must change it and then send the matching notify call.
 */
package whiz.u.library.widget.withdrawal.withdrawal_request.student_request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.databinding.ViewWithdrawalStudentRequestItemBinding

class WithdrawalStudentRequestAdapter(
    private val color: Int,
    private val withdrawalClassMembers: List<WithdrawalClassMember>,
    private val onActionClicked: (Long, String, String) -> Unit
): RecyclerView.Adapter<WithdrawalStudentRequestViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalStudentRequestViewHolder {
        val binding = ViewWithdrawalStudentRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WithdrawalStudentRequestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return withdrawalClassMembers.size
    }

    override fun onBindViewHolder(holder: WithdrawalStudentRequestViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list, so such a holder keeps whatever
        // it last showed.
        withdrawalClassMembers.getOrNull(position)?.let {
            holder.init(it, color, onActionClicked)
        }
    }

}
