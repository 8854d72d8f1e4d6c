/*
 * Shows each Book as a BookListItemView row in a RecyclerView, with no renew action. It reads the
 * caller's list by reference, so changes must be made in place and followed by a notify. Each row
 * is created with full-width, content-height params and filled on bind.
 */
package whiz.u.library.widget.library.book_list.return_book

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Book
import whiz.u.library.widget.library.book_list.BookListItemView

class BookListReturnAdapter(
    val context: Context,
    val books: List<Book>
) : RecyclerView.Adapter<BookListReturnAdapter.ViewHolder>() {
    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Out-of-range positions are skipped. Each row still receives a callback, the shared no-op
        // object, because this init call passes one.
        books.getOrNull(position)?.let {
            (holder.view as? BookListItemView)?.init(it, NoOpStringCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bookView = BookListItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(bookView)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * A single shared instance that ignores the string it is given.
     */
    private object NoOpStringCallback : (String) -> Unit {
        override fun invoke(text: String) {
            /* no-op */
        }
    }
}
