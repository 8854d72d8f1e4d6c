/*
 * Shows a service name and date, then on submit turns the checked radio button into a rating of 1
 * to 3. It passes that rating, the queue id and the typed comment to the caller's callback.
 */
package whiz.u.library.widget.regq.evaluation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewRegqEvaluationDialogBinding

class RegQEvaluationDialogView : FrameLayout {

    private val binding by lazy {
        ViewRegqEvaluationDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun init(queueId: Long, queueDate: String?, serviceEnroll: String, onSubmitClicked: (queueId: Long, rate: Int, comment: String) -> Unit) {
        binding.tvServiceEnroll.text = serviceEnroll
        binding.tvDate.text = queueDate

        binding.tvSubmitButton.setOnClickListener {
            // Any id other than the two listed gives 3, including -1 when nothing is checked.
            val rate = when(binding.rgRating.checkedRadioButtonId) {
                R.id.tvEmo1 -> 1
                R.id.tvEmo2 -> 2
                else -> 3
            }

            // The check is cleared before the callback runs, so a second submit without a new pick
            // sends 3. The comment text is left as typed.
            binding.rgRating.clearCheck()

            onSubmitClicked(
                queueId,
                rate,
                binding.etComment.text.toString()
            )
        }
    }
}
