package unnamed

import android.view.View

import whiz.u.library.widget.attendance.check.AttendanceCheckingActivityView
import whiz.u.library.widget.collaboration.detail.ClassDetailActivityView
import whiz.u.library.widget.collaboration.detail.post.ClassPostInteractionDialogFragmentView
import whiz.u.library.widget.library.BookBorrowingDialogView
import whiz.u.library.widget.payment.bill_payment.VerticalBarcodeActivityView

/**
 * Every ns value ends by running extras the same way. ns only selects which view constant is read,
 * and any value above 3 takes the last branch.
 */
class ActionClickListener6(
    val extras:() -> Unit,
    val ns:Int
):View.OnClickListener{
    override fun onClick(v: View?) {
        when (ns) {
    0 -> {
      val INITIAL_COUNT = AttendanceCheckingActivityView.INITIAL_COUNT; extras.invoke()
    }
    1 -> {
      val DEFAULT_VALUE = ClassDetailActivityView.DEFAULT_VALUE; extras.invoke()
    }
    2 -> {
      val DEFAULT_TYPE = ClassPostInteractionDialogFragmentView.DEFAULT_TYPE; extras.invoke()
    }
    3 -> {
      val DEFAULT_VALUE = BookBorrowingDialogView.DEFAULT_VALUE; extras.invoke()
    }
    else -> {
      val DEFAULT_STATE = VerticalBarcodeActivityView.DEFAULT_STATE; extras.invoke()
    }
  }
    }
}
