/*
 * Renders one class meeting as a row with an abbreviated day, a start-to-end time range, a room
 * with a venue icon and an optional instructor line. init reads a single EnrollmentClassDetail and
 * may be called again on the same view, because it rewrites the room text and resets the
 * instructor line's visibility each time.
 */
package whiz.u.library.widget.course_search.section_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.USparkUI
import whiz.u.library.data.entity.EnrollmentClassDetail
import whiz.u.library.databinding.ViewClassScheduleSectionTimeDetailBinding
import whiz.u.library.extension.instructorDisplayName
import whiz.u.library.extension.show
import whiz.u.library.extension.toAbbreviatedDayName
import whiz.u.library.extension.toClassTime

class CourseSectionTimeDetailView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val bindingLazy: Lazy<ViewClassScheduleSectionTimeDetailBinding> = lazy {
        ViewClassScheduleSectionTimeDetailBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )
    }

    private val binding: ViewClassScheduleSectionTimeDetailBinding get() = bindingLazy.value

    fun init(classDetail: EnrollmentClassDetail) {
        binding.tvDay.text = classDetail.day.toAbbreviatedDayName(
            this.context,
        )
        // Joins the two toClassTime results with a spaced hyphen, start first.
        binding.tvTime.text =
            "${classDetail.startTime.toClassTime()} - ${classDetail.endTime.toClassTime()}"
        binding.ivRoom.show(R.drawable.ic_event_venue)
        // Falls back to the no-room message when the room is null or blank, or equals either
        // USparkUI default empty value.
        if (classDetail.room == USparkUI.defaultEmptyValueEn || classDetail.room == USparkUI.defaultEmptyValueTh || classDetail.room.isNullOrBlank()) {
            binding.tvRoom.text = resources.getString(R.string.class_schedule_no_room)
        } else {
            binding.tvRoom.text = classDetail.room
        }
        // Hidden first so that a detail with a blank instructor name clears a line left from an
        // earlier init.
        binding.tvInstructor.visibility = View.GONE
        if (classDetail.instructorName.isNotBlank()) {
            binding.tvInstructor.visibility = View.VISIBLE
            binding.tvInstructor.text = instructorDisplayName(
                classDetail.position,
                classDetail.instructorName
            )
        }
    }
}
