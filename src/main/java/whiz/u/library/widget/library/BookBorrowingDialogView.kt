/*
 * Builds the confirmation panel shown before a book is borrowed. init fills the header, cover,
 * title, optional due date, optional agreement text and remark from a BorrowingBookDetail, styles
 * the cancel button and checkbox for dark or light mode, and wires the callbacks. The borrow
 * button is disabled on every init and becomes enabled only while the agreement checkbox is
 * checked, through the companion onAgreementChecked. init must run before any of this behaviour
 * exists, because the listeners are attached there.
 */
package whiz.u.library.widget.library

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.CommonHelper
import unnamed.SwitchingClickListener
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.databinding.ViewBookBorrowingBinding
import whiz.u.library.extension.isDarkModeEnabled
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP

class BookBorrowingDialogView : ConstraintLayout {

  companion object {

    // constants
    const val DEFAULT_VALUE = 0

    @Suppress("UNUSED_PARAMETER")
    fun toggleAgreement(dialog: BookBorrowingDialogView, view: View) {
      // toggle flips the checked state, which fires the checked-change listener set in init, so
      // the borrow button follows along once init has run.
      dialog.binding.cbAgreement.toggle()
    }

    private fun onAgreementChecked(dialog: BookBorrowingDialogView, button: CompoundButton, isChecked: Boolean) {
      // The enabled state mirrors isChecked: checking enables submit and unchecking disables it
      // again.
      if (isChecked) {
        dialog.binding.tvBorrowBookButton.isEnabled = true
      } else {
        dialog.binding.tvBorrowBookButton.isEnabled = false
      }
    }

  }

  /**
   * Inflated once, on first access, with attachToRoot true, so the layout's children are added to
   * this view at that moment.
   */
  private val binding: ViewBookBorrowingBinding by lazy {
    ViewBookBorrowingBinding.inflate(LayoutInflater.from(context), this, true)
  }

  constructor(ctx: Context) : super(ctx)

  constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet)

  constructor(ctx: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(ctx, attributeSet, defStyleAttr)

  fun init(
    title: String,
    library: BorrowingBookDetail,
    onSubmitClicked: () -> Unit,
    onCancelClicked: () -> Unit
  ) {
    binding.tvBookLendingHeaderText.text = title

    // book image
    binding.ivBookImage.show(library.imageUrl)

    // book title
    binding.tvBookTitle.text = library.title

    // due date
    if (library.dueDate.isNullOrBlank()) {
      // A null, empty or whitespace-only due date hides the line, and the other branch sets
      // VISIBLE so a later init with a date shows it again.
      binding.tvReturnDate.visibility = View.GONE
    } else {
      binding.tvReturnDate.visibility = View.VISIBLE
      binding.tvReturnDate.text = resources.getString(R.string.book_borrowing_due_date, library.dueDate ?: "")
    }

    // agreement body
    if (library.agreement.isBlank().not()) {
      binding.tvAgreementBody.text = library.agreement
    } else {
      // A blank agreement hides both the header and the body, not just the empty text.
      binding.tvAgreementBody.visibility = View.GONE
      binding.tvAgreementHeader.visibility = View.GONE
    }

    // cancel button
    val cancelButtonDrawable = CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE)
    // Dark mode uses the ViewBaseThird shade from the context, and light mode uses Neutral v900.
    cancelButtonDrawable.setColor(if (context.isDarkModeEnabled()) AppColor.ViewBaseThird(context).v500 else AppColor.Neutral().v900)
    // The corner radius of 10 is passed through toDP before it is set on the drawable.
    cancelButtonDrawable.cornerRadius = 10F.toDP(context)
    binding.tvCancelButton.background = cancelButtonDrawable

    // reminder
    binding.tvRemark.text = resources.getString(R.string.book_borrowing_remark, library.remark)

    // agreement checkbox button
    binding.cbAgreement.background = if (context.isDarkModeEnabled()) {
      ContextCompat.getDrawable(context, R.drawable.selector_book_agreement_dark)
    } else {
      ContextCompat.getDrawable(context, R.drawable.selector_agreement_checkbox)
    }

    // borrow button
    binding.tvBorrowBookButton.isEnabled = false

    // The line above has just disabled the borrow button, and only this listener re-enables it, so
    // submitting requires the agreement to be checked.
    binding.cbAgreement.setOnCheckedChangeListener { button, isChecked ->
      onAgreementChecked(this, button, isChecked)
    }

    binding.tvBorrowBookButton.setOnClickListener {
      // A disabled view does not react to clicks, so onSubmitClicked fires only while the
      // agreement is checked.
      onSubmitClicked.invoke()
    }

    binding.tvCancelButton.setOnClickListener {
      onCancelClicked.invoke()
    }

    binding.llAgreement.setOnClickListener(SwitchingClickListener(this, 3))

  }

}
