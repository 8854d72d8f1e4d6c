/*
 * Header for the book list screen. init sets up the segmented tabs, unless there is only one
 * title, and shows the scanner icon with its click callback and a background built from the
 * primary colour. selectTab and setScreenSubTitle pass their input to the child views.
 */
package whiz.u.library.widget.library.book_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.databinding.ViewBookListActivityBinding
import whiz.u.library.extension.getButtonResource
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewStateX

class BookListActivityView : ConstraintLayout {

  companion object {
    // constants
    const val DEFAULT_VALUE = 0
  }

  private val binding: ViewBookListActivityBinding by lazy {
    ViewBookListActivityBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Lazy, so the colour is read from the view's context only on first use.
   */
  private val primaryColor: Int by lazy {
    AppColor.Primary(context).v500
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun init(tabTitles: Array<String>, onScannerClicked: () -> Unit, onTabClicked: (Int) -> Unit) {
    // With a single title the segment view is hidden, and its init is never called, so
    // onTabClicked is not registered.
    if (tabTitles.size == 1) {
      binding.vSegmentBook.visibility = View.GONE
    } else {
      binding.vSegmentBook.init(tabTitles, onTabClicked)
    }

    binding.ivScanner.setOnClickListener { onScannerClicked.invoke() }
    binding.ivScanner.show(R.drawable.ic_scanner)
    binding.ivScanner.background = R.drawable.bg_book_list_scanner.getButtonResource(binding.ivScanner.context, primaryColor)
  }

  fun selectTab(index: Int) {
    binding.vSegmentBook.selectTab(index)
  }

  fun setScreenSubTitle(dataWrapper: DataWrapperX<*>?) {
    // The wrapper may be null, and it goes to showViewStateX unchanged.
    binding.tvLatestUpdated.showViewStateX(dataWrapper)
  }

}
