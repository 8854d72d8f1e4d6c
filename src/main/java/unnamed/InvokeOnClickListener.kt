package unnamed

import android.view.View

/**
 * Click listener that invokes a captured callback; [kind] tells which widget it was created for.
 */
class InvokeOnClickListener(
    val callback: () -> Unit,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every branch calls the same callback, so kind never changes behaviour; any value outside
        // 0 to 4 falls into the last branch.
        when (kind) {
            // AdviseeListActivityView: search clicked
            0 -> {
                callback()
            }
            // AppStateActivityView: button clicked
            1 -> {
                callback()
            }
            // ElectionVotingActivityView: vote abstention
            2 -> {
                callback()
            }
            // EventOrganizationEventListActivityView: add event clicked
            3 -> {
                callback()
            }
            // RecentTransactionItemView: item clicked
            4 -> {
                callback()
            }
            // RoomBookingDialogView: select date clicked
            else -> {
                callback()
            }
        }
    }
}
