/*
 * Renders one class entry in today's schedule from an EnrollmentClassDetail, which supplies the
 * colour, times, course, room, instructor and remark. Each call to init overwrites every field it
 * touches, and it shows or hides rows according to the flags it is given. The colour bar's bottom
 * is re-anchored only when the online-class button is hidden, and only after the remark's
 * visibility has been decided.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentClassDetail
import whiz.u.library.databinding.ViewTodayClassScheduleDetailBinding
import whiz.u.library.extension.toClassTime

internal class ClassScheduleTodayDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated into this layout only on first access, and that first access happens
     * inside init.
     */
    private val lazyBinding: Lazy<ViewTodayClassScheduleDetailBinding> =
        lazy { ViewTodayClassScheduleDetailBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding by lazyBinding

    fun init(
        detail: EnrollmentClassDetail,
        isDividerHidden: Boolean,
        onlineClassUrl: String?,
        onOnlineClassClicked: (String) -> Unit,
        isOnlineClassVisible: Boolean,
        isInstructorNameVisible: Boolean
    ) = with(binding) {
        // getDrawable can return the same shared drawable state to other views, so tinting it here
        // may also recolour other users of that resource.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.bg_class_schedule_detail_vertical_bar)!!

        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
        // blank or malformed colour code.
        val color = Color.parseColor(detail.colorCode)
        DrawableCompat.setTint(drawable, color)
        tvVerticalBar.background = drawable

        tvStartTime.text = detail.startTime.toClassTime()
        tvEndTime.text = detail.endTime.toClassTime()
        tvCourseCode.text = detail.courseCode
        tvSectionNumber.text =
                resources.getString(R.string.class_schedule_detail_section, detail.sectionNumber)
        tvCourseName.text = detail.courseName.toUpperCase()
        tvRoom.text = detail.room.toUpperCase()
        // The room row collapses when the room is blank or whitespace only.
        tvRoom.isGone = detail.room.isBlank()
        tvInstructor.text =  "${detail.position} ${detail.instructorName.toUpperCase()}"
        (tvInstructor.layoutParams as ConstraintLayout.LayoutParams).let {
            if (detail.room.isBlank()) {
                it.marginStart = 0
            } else if (detail.room == resources.getString(R.string.general_na)) {
                tvRoom.text = resources.getString(R.string.class_schedule_no_room)
            }
        }
        tvRemark.text = detail.remark
        // This must run before the when block, because alignVerticalBar reads tvRemark's
        // visibility.
        tvRemark.isGone = detail.remark.isBlank()
        cvDivider.isGone = isDividerHidden

        if (!isInstructorNameVisible) {
            tvInstructor.isGone = true
        } else {
            tvInstructor.isVisible = true
        }

        when {
            // Visibility is checked first, so a non-null URL is ignored whenever the button is
            // hidden.
            !isOnlineClassVisible -> {
                vTodayOnlineClass.isGone = true
                alignVerticalBar()
            }
            onlineClassUrl == null -> {
                vTodayOnlineClass.isGone = true
                // Replacing the listener with an empty one stops a previous binding's URL from
                // being opened.
                vTodayOnlineClass.setOnClickListener { }
                alignVerticalBar()
            }
            else -> {
                vTodayOnlineClass.isVisible = true
                vTodayOnlineClass.setOnClickListener { onOnlineClassClicked(onlineClassUrl) }
            }
        }
    }

    /**
     * Without the online-class button, the bar's bottom moves to the lowest row still shown: the
     * remark if it is visible, otherwise the room.
     */
    private fun alignVerticalBar() {
        val param = (binding.tvVerticalBar.layoutParams as ConstraintLayout.LayoutParams)

        if (binding.tvRemark.isVisible) {
            // If tvRemark is visible, align tvVerticalBar bottom to tvRemark bottom
            param.bottomToBottom = binding.tvRemark.id
        } else {
            // If tvRemark is hidden, align tvVerticalBar bottom to tvRoom bottom
            param.bottomToBottom = binding.tvRoom.id
        }

        binding.tvVerticalBar.requestLayout()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
