/*
 * Holds one date heading row in the exam list and shows the given date text as-is.
 */
package whiz.u.library.widget.exam

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewExamDetailTitleBinding

internal class ExamDetailTitleViewHolder(
    private val binding: ViewExamDetailTitleBinding
): RecyclerView.ViewHolder(binding.root) {

    fun init(examDateText: String) {
        binding.tvDate.text = examDateText
    }
}
