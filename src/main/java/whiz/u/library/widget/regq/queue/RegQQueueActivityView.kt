/*
 * Shows one queue ticket: the layout is inflated into this view on first use. init then fills the
 * queue number, the service label and the pending count, and it wires the cancel tap to the
 * caller's callback. After that, updateQueueRemaining rewrites only the pending count, so init
 * should run first to set the other fields and the listener.
 */
package whiz.u.library.widget.regq.queue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewRegqQueueActivityBinding

class RegQQueueActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated and attached to this view (attachToParent true) only when binding is
     * first read, which happens in init or updateQueueRemaining.
     */
    private val bindingLazy = lazy {
        ViewRegqQueueActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    fun init(queueNumber: String?, serviceEnroll: String?, pendingNumber: Int, onCancelClicked: () -> Unit) {
        binding.tvQueue.text = queueNumber
        binding.tvServiceEnroll.text = serviceEnroll
        binding.tvNumberPending.text = pendingNumber.toString()
        binding.tvRegqCancel.setOnClickListener { onCancelClicked() }
    }

    fun updateQueueRemaining(numberPending: Int) {
        binding.tvNumberPending.text = numberPending.toString()
    }
}
