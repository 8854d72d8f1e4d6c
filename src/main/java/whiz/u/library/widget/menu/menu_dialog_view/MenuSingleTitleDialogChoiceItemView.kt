/*
 * A single tappable row that inflates its binding lazily and shows one choice string. init sets
 * the text and color and makes a tap anywhere on the row return that string. Calling it again on a
 * recycled row replaces the text, color and listener.
 */
package whiz.u.library.widget.menu.menu_dialog_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewChoiceItemBinding

class MenuSingleTitleDialogChoiceItemView : ConstraintLayout {

  /**
   * Inflation attaches the layout to this view, and it runs once, the first time binding is read,
   * which is normally in init.
   */
  private val bindingLazy = lazy {
    val inflater = LayoutInflater.from(context)
    ViewChoiceItemBinding.inflate(inflater, this, true)
  }

  private val binding: ViewChoiceItemBinding by bindingLazy

  /**
   * Default listener for init. Leaving the argument out, or passing this object, grays the text,
   * and taps then do nothing.
   */
  object NoOpChoiceClickListener : (String) -> Unit {
    override fun invoke(p1: String) {
    }
  }

  object NoOpAction : () -> Unit {
    override fun invoke() {
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  fun init(
    choiceContent: String,
    color: Int,
    onChoiceClicked: (String) -> Unit = NoOpChoiceClickListener
  ) {
    binding.tvTitle.apply {
      text = choiceContent
      // Light gray applies only when the listener is the NoOpChoiceClickListener object itself;
      // any other listener gets the given color.
      if (onChoiceClicked == NoOpChoiceClickListener) {
        setTextColor(Color.LTGRAY)
      } else {
        setTextColor(color)
      }
    }
    setOnClickListener { onChoiceClicked(choiceContent) }
  }

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )
}
