/*
 * Fills one exam row with the start and end times, course code and name, section number in
 * parentheses, and room.
 */
package whiz.u.library.widget.exam

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.databinding.ViewExamDetailBinding
import whiz.u.library.extension.toClassTime

internal class ExamDetailViewHolder(
    val binding: ViewExamDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun init(exam: ExaminationDetail) {
        binding.tvStartTime.text = exam.start.toClassTime()
        binding.tvEndTime.text = exam.end.toClassTime()
        binding.tvCourseCode.text = exam.courseCode
        binding.tvCourseName.text = exam.courseName
        binding.tvSectionNumber.text = "(${exam.sectionNumber})"
        // A null or blank room shows the placeholder string resource instead, so the room field is
        // never left empty.
        binding.tvRoom.text = exam.room.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.exam_empty_room_text)
    }
}
