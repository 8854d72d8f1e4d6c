/*
 * Renders one class-schedule entry as a row of time, weekday, room and instructor, with an
 * optional online-class button. init fills every field from the entry and the visibility flags
 * each time it is called.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentClassDetail
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.databinding.ViewClassScheduleDetailTimeBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toClassTime

class ClassScheduleDetailTimeView : LinearLayout {
    private val binding by lazy {
        ViewClassScheduleDetailTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun init(
        detail: EnrollmentClassDetail,
        todayOnlineClasses: List<OnlineClass> = listOf(),
        onOnlineClassClicked: (String) -> Unit,
        isOnlineClassVisible: Boolean,
        isInstructorNameVisible: Boolean
    ) {
        // The first online class sharing this entry's sectionId supplies the URL; with no match it
        // stays null and the button is hidden below.
        val onlineClassUrl = todayOnlineClasses.find { it.sectionId == detail.sectionId }?.onlineClassUrl
        binding.tvTime.text =
            "${detail.startTime.toClassTime()} - ${detail.endTime.toClassTime()}"
        binding.tvRoom.text = detail.room
        // trimStart drops the leading space when position is empty, so only the uppercased name
        // remains.
        binding.tvInstructor.text =
            "${detail.position} ${detail.instructorName.toUpperCase()}".trimStart()
        // Day numbers index the general_day array from 1, so day 1 reads index 0; day 0 or a
        // number past the array gives null, which clears the text.
        binding.tvDay.text = resources.getStringArray(R.array.general_day).getOrNull(detail.day - 1)
        binding.ivRoom.show(R.drawable.ic_event_venue)
        // A missing, blank or N/A room is replaced by the no-room label.
        if (detail.room.isNullOrBlank() || detail.room == resources.getString(R.string.general_na)) {
            binding.tvRoom.text = resources.getString(R.string.class_schedule_no_room)
        }
        if (isInstructorNameVisible && detail.instructorName.isNotBlank()) {
            binding.tvInstructor.visibility = VISIBLE
        } else binding.tvInstructor.visibility = GONE

        // The button shows only when the flag is on and a matching URL was found.
        if (!isOnlineClassVisible) binding.vTodayOnlineClass.visibility = GONE
        else if (onlineClassUrl == null) {
            binding.vTodayOnlineClass.visibility = GONE
            // Replaces any listener set by an earlier init, so the hidden button no longer calls
            // an old URL.
            binding.vTodayOnlineClass.setOnClickListener { }
        } else {
            binding.vTodayOnlineClass.visibility = VISIBLE
            binding.vTodayOnlineClass.setOnClickListener {
                onOnlineClassClicked(onlineClassUrl)
            }
        }

    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
