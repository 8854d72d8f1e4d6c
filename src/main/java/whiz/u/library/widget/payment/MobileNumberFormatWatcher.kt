/*
 * Inserts or removes a dash as a mobile number is typed into the given field. onTextChanged
 * records whether the last edit removed characters, and afterTextChanged reads that flag when the
 * text length reaches 4 or 8.
 */
package whiz.u.library.widget.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MobileNumberFormatWatcher(private val etMobileNumber: EditText) : TextWatcher {

    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any replaced or removed character counts as deleting, so pasting over a selection also
        // counts.
        isDeleting = before != 0
    }

    override fun afterTextChanged(s: Editable) {
        s.toString().run {
            val length = this.length
            if (length > 0) {
                StringBuilder(this).run {
                    // Typing "0812" inserts at index 3 to give "081-2", and the next trigger at
                    // length 8 gives "081-123-4". Deleting back to "081-" removes the trailing
                    // dash. The setText below runs this watcher again at length 3, 5, 7 or 9,
                    // which matches neither case, so it does not recurse further.
                    when (length) {
                        4 -> formatMobileNumber(length)
                        8 -> formatMobileNumber(length)
                    }
                }
            }
        }
    }

    private fun StringBuilder.formatMobileNumber(length: Int) {
        if (isDeleting) this.deleteCharAt(length - 1) else this.insert(length - 1, "-")
        etMobileNumber.setText(this)
        etMobileNumber.setSelection(etMobileNumber.text.length)
    }
}
