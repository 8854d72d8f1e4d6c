/*
 * Serves as the click listener for several kinds of item, chosen by kind. The untyped handler and
 * item are cast to the pair that kind expects, and a click calls the handler. Kinds 0 to 4 pass
 * the item itself, kind 5 calls a no-argument handler and then dismisses the progress dialog, and
 * any other kind passes the book's id.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventManagementTicketType
import whiz.u.library.data.entity.EventTicketType
import whiz.u.library.data.entity.Post
import whiz.u.library.widget.general.USparkProgressDialog

/**
 * The handler, item and kind must agree. An item of the wrong type throws ClassCastException when
 * clicked, not at construction.
 */
class ItemClickListener(@JvmField val handler: Function<*>, @JvmField val item: Any, @JvmField val kind: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val h = handler as (Course) -> Unit
                val i = item as Course
                h(i)
            }
            1 -> {
                val h = handler as (Post) -> Unit
                val i = item as Post
                h(i)
            }
            2 -> {
                val h = handler as (EventManagementTicketType) -> Unit
                val i = item as EventManagementTicketType
                h(i)
            }
            3 -> {
                val h = handler as (Event) -> Unit
                val i = item as Event
                h(i)
            }
            4 -> {
                val h = handler as (EventTicketType) -> Unit
                (item as EventTicketType).run {
                    h(this)
                }
            }
            5 -> {
                val h = handler as () -> Unit
                val i = item as USparkProgressDialog
                // The handler runs first, and the dialog is dismissed only after it returns.
                h()
                i.dismiss()
            }
            else -> {
                val h = handler as (String) -> Unit
                val i = item as Book
                // Any kind other than 0 to 5 lands here, so the item must be a Book.
                h(i.id)
            }
        }
    }
}
