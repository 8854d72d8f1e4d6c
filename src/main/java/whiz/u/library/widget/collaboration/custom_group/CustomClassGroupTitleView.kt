/*
 * Shows one group header whose text is the given header formatted into a string resource.
 */
package whiz.u.library.widget.collaboration.custom_group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewCustomClassGroupTitleBinding

/**
 * The binding is inflated lazily on the first init call, so the view has no children until init
 * runs.
 */
class CustomClassGroupTitleView : LinearLayout {
    private val binding by lazy {
        ViewCustomClassGroupTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Both adapters pass a null title as an empty string, so header is never null here.
     */
    fun init(header: String) {
        binding.tvTitle.text = resources.getString(R.string.custom_class_group_curriculum_text, header)
    }
}
