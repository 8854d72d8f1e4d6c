/*
 * Sets an EditText's typeface from the usparkFont XML attribute. The two constructors that take
 * attributes call applyAttributes; the one without attributes keeps the default typeface.
 * applyAttributes walks only the attributes present in the typed array and maps the font value to
 * a USparkLibrary typeface.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import whiz.u.library.R
import whiz.u.library.USparkLibrary

class USparkEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.USparkEditText)
        val attrCount = typedArray.indexCount
        for (i in 0 until attrCount) {
            when (typedArray.getIndex(i)) {
                R.styleable.USparkEditText_usparkFont -> {
                    // 0 gives bold, 1 bold serif, 2 regular, 3 regular serif, and any other value
                    // regular.
                    typeface = when (typedArray.getInt(i, 0)) {
                        0 -> USparkLibrary.boldTypeface
                        1 -> USparkLibrary.boldSerifTypeface
                        2 -> USparkLibrary.regularTypeface
                        3 -> USparkLibrary.regularSerifTypeface
                        else -> USparkLibrary.regularTypeface
                    }
                }
            }
        }
        // The typed array must not be read after it is recycled.
        typedArray.recycle()
    }
}
