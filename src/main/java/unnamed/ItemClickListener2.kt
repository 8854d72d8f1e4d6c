/*
 * Routes a click to a callback chosen by kind, casting the stored callback and item to the types
 * that kind expects. Kinds 0, 2 and 3 pass the item to a typed lambda. Kind 1 calls
 * ChangePasswordActivityView's confirm handler with the item as its three-argument callback. Any
 * other kind handles a HighlightHeader.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.data.entity.HighlightHeader
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.widget.change_password.ChangePasswordActivityView

class ItemClickListener2(
    private val callback: Any,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A kind that doesn't match its callback and item fails with ClassCastException when
        // clicked, not when constructed.
        when (kind) {
            0 -> (callback as (AttendanceClass) -> Unit).invoke(item as AttendanceClass)
            1 -> ChangePasswordActivityView.onConfirmClick(
                callback as ChangePasswordActivityView,
                item as ((String, String, Boolean) -> Unit),
                view
            )
            2 -> (callback as (PlatformOnlineClass) -> Unit).invoke(item as PlatformOnlineClass)
            3 -> (callback as (PaymentList) -> Unit).invoke(item as PaymentList)
            else -> (callback as (HighlightHeader) -> Unit).invoke(item as HighlightHeader)
        }
    }
}
