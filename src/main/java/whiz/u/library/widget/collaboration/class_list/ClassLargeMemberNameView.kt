/*
 * Shows one member name in a text view whose color callers can set separately from the text.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.databinding.ViewClassLargeMemberNameBinding

class ClassLargeMemberNameView : LinearLayout {

    private val binding by lazy {
        ViewClassLargeMemberNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * The first use of binding in either method inflates the layout and attaches it to this view.
     */
    fun init(name: String) {
        binding.tvName.text = name
    }

    fun setNameColor(color: Int) {
        binding.tvName.setTextColor(color)
    }

}
