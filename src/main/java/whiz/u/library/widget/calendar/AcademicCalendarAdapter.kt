/*
 * A RecyclerView adapter over a flat list in which month blocks and event rows are mixed.
 * getItemViewType chooses a block view or a detail view for each item. onBindViewHolder fills that
 * view. For event rows, it checks the view types of the neighbouring positions to pick a rounded
 * background and a divider, so each run of events between two month blocks reads as one card.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.AcademicCalendarEvent
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.extension.toDP
import whiz.u.library.utility.getItemPositionType

class AcademicCalendarAdapter(val context: Context, private val items: List<Item>) : RecyclerView.Adapter<AcademicCalendarAdapter.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val _view = when (viewType) {
			AcademicCalendarAdapterViewType.CALENDAR.type -> AcademicCalendarBlockView(context)
			else -> AcademicCalendarDetailView(context)
		}.also {
			it.layoutParams = RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
		}
		return ViewHolder(_view)
	}

	override fun getItemCount() = items.size

	/**
	 * An item whose calendar is null is an EVENT row even if its event is also null. An item that
	 * has both fields set is a CALENDAR row.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = items.getOrNull(position)
		// Positions outside the list count as calendar rows
		return when {
			item != null && item.calendar == null -> AcademicCalendarAdapterViewType.EVENT.type
			else -> AcademicCalendarAdapterViewType.CALENDAR.type
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = items.getOrNull(position)

		// Because out-of-range positions count as calendar rows, the first and last list positions
		// are treated as bordered by a calendar. For example, with items [C, E, E], position 1 has
		// isTopCalendar true and isBottomCalendar false, and position 2 has isTopCalendar false
		// and isBottomCalendar true.
		val isBottomCalendar = getItemViewType(position + 1) == AcademicCalendarAdapterViewType.CALENDAR.type
		val isTopCalendar = getItemViewType(position - 1) == AcademicCalendarAdapterViewType.CALENDAR.type

		// The safe casts mean an item that has both calendar and event only binds its calendar,
		// because its holder is a block view.
		item?.calendar?.let { calendar ->
			(holder.view as? AcademicCalendarBlockView)?.init(calendar)
		}

		item?.event?.let { event ->
			(holder.view as? AcademicCalendarDetailView)?.let { view ->
				view.init(event)
				// Only the final row gets 16dp of bottom padding. Padding is set on every bind
				// because recycled views keep the padding from their previous bind.
				if (position == items.size - 1) view.setPadding(16.toDP(view.context), 0, 16.toDP(view.context), 16.toDP(view.context))
				else view.setPadding(16.toDP(view.context), 0, 16.toDP(view.context), 0)
				// Every branch sets both the background and the divider, so a recycled view never
				// keeps the shape from an earlier position.
				when (getItemPositionType(isBottomCalendar, isTopCalendar)) {
					ItemPosition.SINGLE.position -> {
						view.setDetailBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_single))
						view.showDivider(false)
					}
					ItemPosition.FIRST.position -> {
						view.setDetailBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_first))
						view.showDivider(true)
					}
					ItemPosition.LAST.position -> {
						view.setDetailBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_last))
						view.showDivider(false)
					}
					else -> {
						view.setDetailBackground(ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_middle))
						view.showDivider(true)
					}
				}
			}
		}
	}

	class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

	/**
	 * A non-null calendar makes the item a month block. Otherwise it is an event row, which shows
	 * nothing if event is also null.
	 */
	data class Item(
		val calendar: AcademicCalendar? = null,
		val event: AcademicCalendarEvent? = null
	)

	enum class AcademicCalendarAdapterViewType(val type: Int) {
		CALENDAR(0), EVENT(1)
	}
}
