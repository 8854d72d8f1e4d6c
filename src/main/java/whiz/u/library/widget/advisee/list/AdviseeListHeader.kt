/*
 * Shows one batch label in a header layout that the view inflates into itself; set the label with
 * init after building the view with any of the three view constructors.
 */
package whiz.u.library.widget.advisee.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewAdviseeListHeaderBinding

/**
 * Batch header of the advisee list.
 */
class AdviseeListHeader : ConstraintLayout {

    /**
     * Lazy, so the layout is inflated into this view the first time init runs; before that the
     * view is empty.
     */
    private val binding: ViewAdviseeListHeaderBinding by lazy {
        ViewAdviseeListHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun init(batch: String) {
        binding.tvBatch.text = batch
    }
}
