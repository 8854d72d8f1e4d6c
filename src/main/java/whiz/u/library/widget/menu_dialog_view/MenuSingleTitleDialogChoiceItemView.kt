/*
 * A row view that inflates its layout into itself and shows one choice string; init sets the text,
 * greys it when no callback is passed, and attaches a click listener built from the callback and
 * the string.
 */
package whiz.u.library.widget.menu_dialog_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.TitleClickListener
import whiz.u.library.databinding.ViewChoiceItemBinding

class MenuSingleTitleDialogChoiceItemView : ConstraintLayout {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so inflation happens on the first init call rather than in a constructor;
     * attachToParent true makes this view the layout's parent.
     */
    private val binding by lazy {
        ViewChoiceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        choiceContent: String,
        onChoiceClicked: (String) -> Unit = IgnoreChoiceClick,
    ) {
        binding.tvTitle.apply {
            text = choiceContent
            // Grey out the title when no action is attached
            if (onChoiceClicked == IgnoreChoiceClick) {
                setTextColor(Color.LTGRAY)
            }
        }
        // setOnClickListener replaces any earlier listener, so binding a recycled row again swaps
        // its action.
        setOnClickListener(TitleClickListener(onChoiceClicked, choiceContent, 1))
    }

    /**
     * Private no-op default; no outside caller can pass it, so the identity check in init is true
     * only when onChoiceClicked was omitted.
     */
    private object IgnoreChoiceClick : (String) -> Unit {
        override fun invoke(p1: String) {

        }
    }

    private object IgnoreAction : () -> Unit {
        override fun invoke() {

        }
    }
}
