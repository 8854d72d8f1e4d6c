/*
 * Binds one QueueHistory into a row showing the formatted date, the service name and the
 * upper-cased status. The status then decides the row's behaviour: when evaluation is required the
 * container is enabled, the arrow shows and the text uses the regular colour. Done entries get a
 * dedicated colour and all others the regular colour, and both stay disabled with the arrow
 * hidden. The click listener is installed on every bind, but a disabled Android view does not
 * deliver clicks.
 */
package whiz.u.library.widget.regq.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.databinding.ViewRegqQueueHistoryItemBinding
import whiz.u.library.extension.show

class RegQQueueHistoryItemView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingLazy = lazy {
        ViewRegqQueueHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewRegqQueueHistoryItemBinding by bindingLazy

    fun init(
        queueHistory: QueueHistory,
        onHistoryQueueClicked: (queueNo: Long, queueStatus: String, queueEvaluationStatus: String) -> Unit
    ) {
        // The date goes in as the format argument of a string resource, so its layout comes from
        // the resource.
        binding.tvRegqDate.text =
            resources.getString(
                R.string.regq_history_datetime_format,
                queueHistory.queueDateTime
            )
        binding.tvServiceTitle.text = queueHistory.serviceName
        binding.tvStatus.text = queueHistory.upperCaseQueueStatus
        // The arrow image is set on every bind, and whether it is visible is decided by the
        // branches below.
        binding.ivArrow.show(R.drawable.ic_right_arrow)
        // Evaluation is tested before done, so an entry that matches both is treated as needing
        // evaluation.
        if (queueHistory.isEvaluationRequired()
        ) {
            binding.llHistory.isEnabled = true
            binding.ivArrow.isVisible = true
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.fontThird))
        } else if (queueHistory.isDone()) {
            binding.llHistory.isEnabled = false
            binding.ivArrow.isVisible = false
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.regq_done_color))
        } else {
            binding.llHistory.isEnabled = false
            binding.ivArrow.isVisible = false
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.fontThird))
        }
        // Reinstalling the listener on each bind replaces the previous one, so a recycled row
        // reports its current entry. The queueId field is passed as the queue number.
        binding.llHistory.setOnClickListener {
            onHistoryQueueClicked(
                queueHistory.queueId,
                queueHistory.queueStatus,
                queueHistory.queueEvaluationStatus
            )
        }
    }

}
