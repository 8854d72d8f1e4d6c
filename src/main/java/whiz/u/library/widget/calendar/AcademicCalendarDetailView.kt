/*
 * Shows one academic calendar event as a row with its title, a colored bar, and either a single
 * day with its short weekday name or a day range. The binding is inflated lazily, so the child
 * views are added the first time init, setDetailBackground or showDivider runs. Callers set the
 * event with init, then adjust the background and divider separately.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AcademicCalendarEvent
import whiz.u.library.databinding.ViewAcademicCalendarDetailBinding
import whiz.u.library.extension.toColor
import whiz.u.library.extension.toDayAbbreviatedName
import whiz.u.library.extension.toDayNumber

class AcademicCalendarDetailView
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {

  // Inflating with attachToParent set to true adds the layout's views as children of this
  // LinearLayout.
  private val binding by lazy {
    ViewAcademicCalendarDetailBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun init(event: AcademicCalendarEvent) {
    binding.tvDescription.text = event.title
    binding.cvVerticalBar.setCardBackgroundColor(event.colorCode.toColor())
    // Equal start and end dates select the single-day layout; any other pair shows a day range and
    // hides the weekday name.
    if (event.startedAt == event.endedAt) {
      binding.tvDayName.visibility = View.VISIBLE
      binding.tvDay.also {
        it.text = event.startedAt.toDayNumber()
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        it.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          it.context.resources.getDimension(R.dimen.CalendarDetailSingleDayTextSize)
        )
      }
      binding.tvDayName.text = event.startedAt.toDayAbbreviatedName().uppercase()
    } else {
      binding.tvDayName.visibility = View.GONE
      binding.tvDay.also {
        it.text = it.context.resources.getString(
          R.string.academic_calendar_detail_day_range,
          event.startedAt.toDayNumber(),
          event.endedAt.toDayNumber()
        )
        it.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          it.context.resources.getDimension(R.dimen.CalendarDetailRangeDayTextSize)
        )
      }
    }
  }

  fun setDetailBackground(drawable: Drawable?) {
    binding.clCalendarDetail.background = drawable
  }

  fun showDivider(isShown: Boolean) {
    binding.vDivider.visibility = if (isShown) View.VISIBLE else View.GONE
  }
}
