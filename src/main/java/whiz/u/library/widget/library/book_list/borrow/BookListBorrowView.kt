/*
 * Hosts the borrowed-books list with pull-to-refresh and an empty-state label. init wires the
 * refresh gesture to onLoadingBook and hands a new adapter the view's own books list. renderData
 * then replaces that list's contents in place, so the adapter sees them, and setSwipeRefreshLayout
 * turns the spinner off once loading ends. init must run before renderData, or the notify has no
 * adapter to reach.
 */
package whiz.u.library.widget.library.book_list.borrow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.Book
import whiz.u.library.databinding.ViewBookListBorrowBinding

class BookListBorrowView : ConstraintLayout {
    /**
     * The layout is inflated and attached to this view on first use, not in the constructor.
     */
    private val bindingLazy by lazy { ViewBookListBorrowBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy
    private val books = mutableListOf<Book>()

    companion object {
        const val UNSET = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        onRenewBookClicked: (String) -> Unit,
        onLoadingBook: () -> Unit
    ) {
        binding.srlBorrowBook.setOnRefreshListener {
            onLoadingBook()
        }
        binding.rvBorrowBook.run {
            layoutManager = LinearLayoutManager(context)
            adapter = BookListBorrowAdapter(context, books, onRenewBookClicked )
        }
    }

    fun renderData(books: List<Book>) {
        this.books.clear()
        this.books.addAll(books)
        binding.rvBorrowBook.adapter?.notifyDataSetChanged()
        // The label shows only when the new list is empty, and this step runs even when no adapter
        // exists yet.
        binding.tvNoBook.isVisible = this.books.isEmpty()
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlBorrowBook.isRefreshing = isLoading
    }
}
