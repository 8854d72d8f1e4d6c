package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import whiz.u.library.widget.advising_course.AdvisingCourseActivityView
import whiz.u.library.widget.library.book_list.return_book.BookListReturnView
import whiz.u.library.widget.payment.payment_list.PaymentListActivityView

/**
 * kind picks which screen's constant is read: 0 the advising course, 1 the book return, any other
 * value the payment list. Every branch then runs callback once.
 */
class RefreshCallback(
    val callback: () -> Unit,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val defaultState = AdvisingCourseActivityView.DEFAULT_STATE
                callback()
            }
            1 -> {
                val unsetValue = BookListReturnView.UNSET
                callback()
            }
            else -> {
                val defaultValue = PaymentListActivityView.defaultValue
                callback()
            }
        }
    }
}
