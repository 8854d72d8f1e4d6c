/*
 * A screen-body layout that shows a title, a pull-to-refresh list of academic calendar rows, an
 * empty-state label, a last-updated label and an optional student profile header. Callers wire the
 * refresh callback through init, drive the spinner with setSwipeRefreshLayout, and push data with
 * the show methods.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAcademicCalendarActivityBinding
import whiz.u.library.extension.showViewState

class AcademicCalendarActivityView : ConstraintLayout {

	/**
	 * Inflation is lazy and attaches the layout to this view, so the child views only exist once a
	 * method first touches binding.
	 */
	private val bindingLazy = lazy { ViewAcademicCalendarActivityBinding.inflate(LayoutInflater.from(context), this, true) }
	private val binding by bindingLazy

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

	fun init(title: String, onRefresh: () -> Unit) {
		binding.apply {
			tvTitle.text = title
			srlCalendar.setOnRefreshListener { onRefresh.invoke() }
		}
	}

	fun setSwipeRefreshLayout(isLoading: Boolean) {
		binding.srlCalendar.isRefreshing = isLoading
	}

	/**
	 * Each call builds a new adapter and layout manager, so the previous scroll position is
	 * discarded and the list then jumps to currentCalendarPosition.
	 */
	fun showCalendars(currentCalendarPosition: Int, calendars: List<AcademicCalendarAdapter.Item>) {
		val layoutManager = LinearLayoutManager(context)

		binding.rvCalendar.apply {
			adapter = AcademicCalendarAdapter(context, calendars)
			this.layoutManager = layoutManager
			scrollToPosition(currentCalendarPosition)
		}

		// The list is still replaced when it is empty, so stale rows never sit behind the empty
		// label.
		binding.tvNoCalendar.isVisible = calendars.isEmpty()
	}

	fun showLatestUpdatedTime(data: DataWrapper<out Any>?) {
		binding.tvLatestUpdated.let { textView ->
			textView.showViewState(data)
		}
	}

	fun showStudentProfile(student: Student) {
		binding.vStudentProfileHeader.apply {
			isVisible = true
			init(student)
		}
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}

}
