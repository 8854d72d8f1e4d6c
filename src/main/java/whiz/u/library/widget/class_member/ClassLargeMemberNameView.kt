/*
 * A LinearLayout that inflates a single-name layout and lets callers set the name's text and its
 * colour.
 */
package whiz.u.library.widget.class_member

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.databinding.ViewClassLargeMemberNameBinding

class ClassLargeMemberNameView: LinearLayout
{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Lazy inflation attaches the layout on first access, so init and setNameColor can be called
    // in either order.
    private val binding: ViewClassLargeMemberNameBinding by lazy {
        ViewClassLargeMemberNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(name: String)
    {
        binding.tvName.text = name
    }

    // Expects a colour value, not a colour resource id.
    fun setNameColor(color: Int)
    {
        binding.tvName.setTextColor(color)
    }
}
