package whiz.u.library.extension

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import java.util.Date
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.utility.getItemPositionType
import whiz.u.library.utility.getLatestUpdatedDateTime

/**
 * Makes the links already in the text (such as those of HTML) open when tapped.
 */
fun TextView.makeLinkedable() {
    movementMethod = LinkMovementMethod.getInstance()
}

fun Window.renderStatusBarColor(@ColorInt color: Int) {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = color
}

/**
 * Rounds the corners of a row by its place between title rows: the first row of a group is
 * rounded at the top, the last at the bottom, a row alone on both.
 */
fun View.setItemViewPositionBackground(isPreviousViewDetailTitle: Boolean, isNextViewDetailTitle: Boolean) {
    val drawable = when (getItemPositionType(isNextViewDetailTitle, isPreviousViewDetailTitle)) {
        ItemPosition.SINGLE.position -> R.drawable.bg_list_item_single
        ItemPosition.FIRST.position -> R.drawable.bg_list_item_first
        ItemPosition.LAST.position -> R.drawable.bg_list_item_last
        else -> R.drawable.bg_list_item_middle
    }
    background = ContextCompat.getDrawable(context, drawable)
}

/**
 * Focuses the view and opens the soft keyboard for it once the view is laid out.
 */
fun View.showKeyboard() {
    requestFocus()
    post {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun TextView.showLatestUpdated(date: Date = Date()) {
    text = getLatestUpdatedDateTime(context, date)
}

/**
 * Shows when the wrapper's data was last updated; no wrapper yet shows nothing.
 */
fun TextView.showViewState(dataWrapper: DataWrapper<*>?) {
    showLastUpdated(dataWrapper?.latestUpdatedAt)
}

@JvmName("showViewStateOn")
fun showViewState(textView: TextView, dataWrapper: DataWrapper<*>?) = textView.showViewState(dataWrapper)

fun TextView.showViewStateX(dataWrapper: DataWrapperX<*>?) {
    showLastUpdated(dataWrapper?.latestUpdatedAt)
}

private fun TextView.showLastUpdated(lastUpdated: Date?) {
    text = lastUpdated?.let { getLatestUpdatedDateTime(context, it) } ?: ""
}
