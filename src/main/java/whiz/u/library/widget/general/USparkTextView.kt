/*
 * A text view that takes its typeface from a custom XML font attribute; the one-argument
 * constructor reads no attributes, so views built in code keep the default typeface.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import whiz.u.library.R
import whiz.u.library.USparkLibrary

class USparkTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.applyFontAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.applyFontAttributes(attrs)
    }

    fun applyFontAttributes(attributeSet: AttributeSet?) {
        val attrs = this.context.obtainStyledAttributes(attributeSet, R.styleable.USparkTextView)

        for (i in 0 until attrs.indexCount) {
            val attribute = attrs.getIndex(i)

            if (attribute == R.styleable.USparkTextView_usparkFont) {
                // The stored integer picks one of the library's typefaces, e.g. 1 gives bold
                // serif; 0 is both bold and the default when no integer is stored, and any other
                // number falls back to regular.
                this.typeface = when (attrs.getInt(i, 0)) {
                    0 -> USparkLibrary.boldTypeface
                    1 -> USparkLibrary.boldSerifTypeface
                    2 -> USparkLibrary.regularTypeface
                    3 -> USparkLibrary.regularSerifTypeface
                    else -> USparkLibrary.regularTypeface
                }
            }
        }

        attrs.recycle()
    }

}
