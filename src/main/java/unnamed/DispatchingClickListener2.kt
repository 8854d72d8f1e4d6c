/*
 * Routes a click to one of seven actions picked by type, casting the two untyped fields to what
 * that type needs. Types 0, 2, 4 and 5 call the callback in f with the value in v; 1 validates an
 * event form before calling v; 3 and the default branch delegate to static handlers that also get
 * the clicked view.
 */
package unnamed

import android.view.View
import whiz.u.library.R
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.event.create_event.EventManagementView
import whiz.u.library.widget.refund_info.RefundInfoActivityView
import whiz.u.library.widget.withdrawal.withdrawal_request.WithdrawalRequestDialogView

/**
 * Casts to function types check only the arity, so a callback expecting another argument type
 * fails with ClassCastException when invoked, not at the cast.
 */
class DispatchingClickListener2 constructor(val f: Any, val v: Any, val type: Int) : View.OnClickListener {

    /**
     * Swaps the arguments into the primary order, putting the callback in f and the dialog view in
     * v, and selects type 6, which falls to the default branch.
     */
    constructor(v: WithdrawalRequestDialogView, f: (String) -> Unit) : this(f, v, 6)

    override fun onClick(view: View) {
        when(type) {
            0 -> {
                f as (ClassGroup) -> Unit
                v as ClassGroup

                f.invoke(v)
            }
            1 -> {
                f as EventManagementView
                v as (Any?, Any?) -> Unit

                // When start date, end date and startTime are all set, v is called with endTime
                // first and startTime second.
                // Otherwise a warning is shown for the first missing field, checked in the order
                // start date, end date, start time.
                if (f.startDate == null) {
                    val context = f.context
                    val message = f.resources.getString(R.string.event_create_dialog_start_date_warning)
                    context.showAlert(message)
                } else if (f.endDate == null) {
                    val context = f.context
                    val message = f.resources.getString(R.string.event_create_dialog_end_date_warning)
                    context.showAlert(message)
                } else if (f.startTime.isBlank()) {
                    val context = f.context
                    val message = f.resources.getString(R.string.event_create_dialog_start_time_warning)
                    context.showAlert(message)
                } else {
                    (v as (Any?, Any?) -> Unit)(f.endTime, f.startTime)
                }
            }
            2 -> {
                f as (PaymentList) -> Unit
                v as PaymentList
                f.invoke(v)
            }
            3 -> {
                // Here f holds the view and v the four-argument callback, the reverse of types 0,
                // 2, 4 and 5.
                RefundInfoActivityView.handleActivityClick(f as RefundInfoActivityView, v as (Any?, Any?, Any?, Any?) -> Unit, view)
            }
            4 -> {
                f as (String) -> Unit
                v as String

                f.invoke(v)
            }
            5 -> {
                f as (NewsDetail) -> Unit
                v as NewsDetail

                f.invoke(v)
            }
            else -> {
                WithdrawalRequestDialogView.onWithdrawButtonClicked(v as WithdrawalRequestDialogView, f as (String) -> Unit, view)
            }
        }
    }
}
