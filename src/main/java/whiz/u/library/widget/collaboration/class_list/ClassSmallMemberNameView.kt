/*
 * Holds one name label. The binding is inflated into this layout the first time init or
 * setNameColor touches it, and both methods only write to that label, so they can be called in any
 * order.
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.databinding.ViewClassSmallMemberNameBinding

class ClassSmallMemberNameView : LinearLayout {
    private val binding: ViewClassSmallMemberNameBinding by lazy {
        ViewClassSmallMemberNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        name: String
    ) {
        binding.tvName.text = name
    }

    fun setNameColor(color: Int) {
        binding.tvName.setTextColor(color)
    }
}
