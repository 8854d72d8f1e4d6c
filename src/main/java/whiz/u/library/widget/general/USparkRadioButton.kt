/*
 * A radio button that takes its typeface from the usparkFont XML attribute, the same way the edit
 * text does. It can also be made square: once setSquare has been called, each later measure pass
 * makes its height equal to its width. The code-only constructor skips the attribute pass.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import whiz.u.library.R
import whiz.u.library.USparkLibrary

class USparkRadioButton : AppCompatRadioButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.USparkRadioButton)
        val attrCount = typedArray.indexCount
        for (i in 0 until attrCount) {
            when (typedArray.getIndex(i)) {
                R.styleable.USparkRadioButton_usparkFont -> {
                    // 0 gives bold, 1 bold serif, 2 regular, 3 regular serif, and anything else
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
        typedArray.recycle()
    }

    private var square = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set from the width spec's size rather than the measured width: a 120 px width
        // spec gives 120×120 even if the button measured narrower.
        if (square) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, width)
        }
    }

    fun setSquare() {
        // Nothing requests a new layout here, so the square shape only appears on the next measure
        // pass.
        square = true
    }
}
