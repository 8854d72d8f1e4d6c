/*
 * Dialog content that shows a title and a description and reports the OK tap through a callback.
 * All of this happens in init, which sets the texts and wires the button.
 */
package whiz.u.library.widget.grade_list.curriculum.curriculum_sub_group_info

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewCurriculumSubGroupInfoDialogBinding

class CurriculumSubGroupInfoDialogView : ConstraintLayout {
    private val binding by lazy {
        ViewCurriculumSubGroupInfoDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr)

    fun init(title: String, description: String, onOkClicked: () -> Unit) {
        binding.apply {
            tvTitle.text = title
            // Lets the description TextView scroll its own text when it is longer than the view's
            // height.
            tvDescription.movementMethod=ScrollingMovementMethod()
            tvDescription.text = description
            // A later init call replaces this listener, so only the newest callback runs.
            tvOk.setOnClickListener { onOkClicked() }
        }
    }
}
