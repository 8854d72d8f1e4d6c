/*
 * Provides bottom-sheet content listing all enrolled courses. Call init first: it wires the close
 * arrow to the caller's callback, sets up the list layout and divider, and attaches an adapter
 * that shares this view's courses list. After that, renderData replaces the contents of that
 * shared list in place and tells the adapter to redraw. If renderData runs before init, the list
 * is still filled, but no adapter exists yet to be notified.
 */
package whiz.u.library.widget.schedule.block_course

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.databinding.ViewClassScheduleAllClassesSheetDialogBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration

class ClassScheduleAllClassesSheetDialogView : ConstraintLayout {
    private val binding: ViewClassScheduleAllClassesSheetDialogBinding by lazy {
        ViewClassScheduleAllClassesSheetDialogBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private val courses: MutableList<EnrollmentCourse> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Passed as the second argument of CustomDividerItemDecoration.
        const val DEFAULT_VALUE = 0
    }

    fun init(onClosedClicked: () -> Unit) {
        //Init bottom sheet dialog
        binding.ivArrowDown.apply {
            //Display the arrow down
            show(R.drawable.ic_arrow_down_bottom_sheet_dialog)
            //On click listener
            setOnClickListener { onClosedClicked() }
        }

        // Init view
        binding.rvClasses.apply {
            layoutManager = LinearLayoutManager(context)
            val divider: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.divider_list_item)

            addItemDecoration(
                CustomDividerItemDecoration(
                    divider!!,
                    DEFAULT_VALUE
                )
            )

            // Gets the shared courses list, which stays empty until renderData is called.
            adapter = ClassScheduleAllClassesAdapter(
                context,
                courses
            )
        }
    }

    /**
     * Render data
     */
    fun renderData(
        allCourses: List<EnrollmentCourse>
    ) {
        // Clearing before adding replaces the data rather than appending; calling twice with the
        // same courses leaves one copy.
        courses.clear()
        //Clear all data before adding
        courses.addAll(allCourses)

        // The safe call skips the notification if init has not set an adapter yet.
        binding.rvClasses.adapter?.notifyDataSetChanged()
    }
}
