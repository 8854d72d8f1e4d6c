/*
 * Serves several screens with one click listener, where kind picks the action: 0 clears the class
 * member search, 1 cancels a time picker, 2 confirms a time, 3 toggles a book agreement, and any
 * other value goes back.
 */
package unnamed

import android.view.View
import whiz.u.library.widget.class_member.ClassMemberFragmentView
import whiz.u.library.widget.event.create_event.EventCreateSelectTimePickerDialog
import whiz.u.library.widget.general.TimePickerDialog
import whiz.u.library.widget.library.BookBorrowingDialogView
import whiz.uspark.pro.android.presentation.collaboration.activity.PostImageActivity

/**
 * The target must be the type that kind expects, or the cast in onClick throws ClassCastException.
 */
class SwitchingClickListener(
	private val target: Any,
	private val kind: Int
) : View.OnClickListener {

	override fun onClick(v: View) {
		when (kind) {
			0 -> ClassMemberFragmentView
				.clearSearchText(target as ClassMemberFragmentView, v)

			1 -> {
				val activity = target as EventCreateSelectTimePickerDialog

				activity.dialogListener.let {
					it?.onDialogNegativeClickListener(v)
				}
				activity.dismiss()

			}

			2 -> {
				val activity = target as TimePickerDialog

				// The picker may show only the tail of timeList, so the position is shifted by the
				// difference in last indices. For example, with 10 times, 4 shown and position 1,
				// the index is 1+(9-3)=7. An out-of-range index sends an empty time.
				val index = activity
					.binding!!
					.wpTimePicker
					.value
				// Map the picker position onto the full time list
				val time = activity
					.timeList.getOrNull(
						index + (
								activity.timeList.lastIndex -
										activity.binding!!.wpTimePicker.displayedValues.lastIndex
								)
					) ?: ""

				activity.dialogListener.let {
					it?.onDialogPositiveClickListener(activity.tagLazy.value!!, time)
				}
				activity.dismiss()

			}

			3 -> BookBorrowingDialogView
				.toggleAgreement(target as BookBorrowingDialogView, v)

			else -> {
				val activity = target as PostImageActivity

				activity.onBackPressed()

			}
		}
	}
}
