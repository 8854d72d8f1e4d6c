/*
 * Shows each borrowed Book as a BookListItemView row in a RecyclerView and passes every row the
 * renew callback. The adapter reads the book list by reference, so its owner must change that list
 * in place and then notify the adapter. Rows are built in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package whiz.u.library.widget.library.book_list.borrow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Book
import whiz.u.library.widget.library.book_list.BookListItemView

class BookListBorrowAdapter(
    val context: Context,
    val books: List<Book>,
    val onRenewBookClicked: (String) -> Unit
) : RecyclerView.Adapter<BookListBorrowAdapter.ViewHolder>() {
    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding when the position falls outside the list, for example when the
        // list shrank before a notify.
        books.getOrNull(position)?.let {
            (holder.view as? BookListItemView)?.init(it, onRenewBookClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bookView = BookListItemView(context).apply {
            // The row is created without a parent, so it gets its own params: full width, with a
            // height that fits its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(bookView)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
