/*
 * TextWatcher that reports the edited text together with an id set through updateId.
 */
package whiz.u.library.utility

import android.text.Editable
import android.text.TextWatcher

class TextChangeObserver(private val onTextUpdate: (String, Int) -> Unit) : TextWatcher {
    private var currentId: Int? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Nothing is reported until updateId has been called; a null editable is passed as the string
     * "null".
     */
    override fun afterTextChanged(editable: Editable?) {
        currentId?.let { onTextUpdate("$editable", it) }
    }

    fun updateId(id: Int) {
        currentId = id
    }
}
