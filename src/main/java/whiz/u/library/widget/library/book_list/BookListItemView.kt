/*
 * Renders one borrowed-book row. init shows the cover, title and borrow date, then branches on
 * returnedAt. A returned book gets a green return date and an invisible renew button. Otherwise,
 * the due date and renew background are red when isDueDateAlert is set, and fontThird and primary
 * when it is not. The renew button appears only if the book is neither overdue nor non-renewable.
 */
package whiz.u.library.widget.library.book_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ItemClickListener
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Book
import whiz.u.library.databinding.ViewBookListItemBinding
import whiz.u.library.extension.getButtonResource
import whiz.u.library.extension.show

class BookListItemView : ConstraintLayout {

  companion object {
    // constants
    const val DEFAULT_VALUE = 0
  }

  private val binding: ViewBookListItemBinding by lazy {
    ViewBookListItemBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * The accent colours are lazy and independent of context. The primary colour below needs the
   * view's context.
   */
  private val expiredColor: Int by lazy {
    AppColor.Accents.Red().v500
  }

  private val returnColor: Int by lazy {
    AppColor.Accents.Green().v500
  }

  private val primaryColor: Int by lazy {
    AppColor.Primary(context).v500
  }

  constructor(context: Context) : super(context)

  @Suppress("unused")
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  @Suppress("unused")
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun init(book: Book, onRenewBookClicked: (String) -> Unit) {

    // book image
    binding.ivBook.show(book.imageUrl)

    // book title
    binding.tvBookTitle.text = book.title

    //borrow date
    binding.tvBorrowDate.text = resources.getString(R.string.library_book_list_date_borrow, book.borrowedAt ?: "")

    // return date & renew button
    if (book.returnedAt != null) {
      binding.tvReturnDate.run {
        setTextColor(returnColor)
        text = resources.getString(R.string.library_book_list_return_date_return, book.returnedAt)
      }

      // INVISIBLE keeps the button's space in the layout, unlike the GONE used below.
      binding.tvRenewBook.visibility = View.INVISIBLE

    } else {
      // A missing due date becomes an empty string in the formatted text.
      binding.tvReturnDate.text = resources.getString(R.string.library_book_list_due_date, book.dueDate ?: "")

      if (book.isDueDateAlert) {
        binding.tvReturnDate.setTextColor(expiredColor)
        binding.tvRenewBook.background = R.drawable.bg_book_list_borrow_book.getButtonResource(context, expiredColor)
      } else {
        binding.tvReturnDate.setTextColor(ContextCompat.getColor(context, R.color.fontThird))
        binding.tvRenewBook.background = R.drawable.bg_book_list_borrow_book.getButtonResource(context, primaryColor)
      }

      binding.tvRenewBook.run {
        // For example, isOverdue false and isRenewable true shows the button. Overdue, or not
        // renewable, removes it, even when the red alert styling was applied above.
        if (book.isOverdue || book.isRenewable.not()) {
          visibility = View.GONE
        } else {
          visibility = View.VISIBLE
          // The click listener receives the renew callback and this row's book, along with the
          // value 6.
          setOnClickListener(ItemClickListener(onRenewBookClicked, book, 6))
        }
      }
    }
  }

}
