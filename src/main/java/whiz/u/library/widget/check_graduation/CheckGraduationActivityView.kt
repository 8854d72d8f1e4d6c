/*
 * Drives a graduation check screen that shows either a terms-and-conditions page or a term
 * selector with a colored status badge. init sets the title and wires the start, term and submit
 * cards. The term and submit taps go through companion handlers that pass them on only while the
 * gSubmit group is visible. initAcceptTermScreen and initSelectTermScreen switch between the two
 * screens by toggling the same set of views. initSelectTermScreen also uses the status to decide
 * whether gSubmit is shown, so it controls whether those taps reach the callbacks. setSelectedTerm
 * and showUpdatedText then update the selector label and the last-updated text.
 */
package whiz.u.library.widget.check_graduation

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.CheckGraduationDTO
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.enumeration.CheckGraduationStatus
import whiz.u.library.databinding.ViewCheckGraduationActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewStateX
import whiz.u.library.extension.withAlphaComponent

class CheckGraduationActivityView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ViewCheckGraduationActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        title:String,
        onTermClicked:(View)->Unit,
        onStartPlaningClicked: () -> Unit,
        onSubmitClicked: () -> Unit
    ) {
        binding.ivArrowDown.show(R.drawable.ic_arrow_down)
        binding.tvTitle.text = title

        // The start card has no gate, so onStartPlaningClicked runs on every tap on whichever
        // screen is showing.
        binding.cvStart.setOnClickListener {
            onStartPlaningClicked()
        }

        binding.cvTerm.setOnClickListener { onTermClick(this, onTermClicked, it) }
        binding.cvSubmit.setOnClickListener { onSubmitClick(this, onSubmitClicked, it) }
    }

    fun initAcceptTermScreen(){
        // The Html.fromHtml overload that takes flags exists from API 24; older devices use the
        // deprecated single-argument form.
        binding.tvDetail.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(resources.getString(R.string.check_graduation_detail_text), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(resources.getString(R.string.check_graduation_detail_text))
        }
        binding.tvDescription.visibility = View.GONE
        binding.clExpectTerm.visibility = View.GONE
        binding.svTermsAndConditions.visibility = View.VISIBLE
        // Hiding gSubmit here also makes the companion handlers drop term and submit taps on this
        // screen.
        binding.gSubmit.visibility = View.GONE
    }

    fun initSelectTermScreen(checkGraduation: CheckGraduationDTO){
        // Only AVAILABLE enables the selector; APPROVED, PENDING, REJECTED or any other status
        // leaves it dimmed to 0.3 alpha, unclickable and without the submit group.
        val isEnabled = checkGraduation.status == CheckGraduationStatus.AVAILABLE

        binding.tvDescription.text = checkGraduation.title
        // An empty or whitespace-only title hides the description instead of leaving a blank line.
        binding.tvDescription.visibility = if(checkGraduation.title.isNotBlank()) View.VISIBLE else View.GONE

        binding.clExpectTerm.visibility = View.VISIBLE
        binding.svTermsAndConditions.visibility = View.GONE
        binding.gSubmit.visibility = if(isEnabled) View.VISIBLE else View.GONE
        binding.cvTerm.isClickable = isEnabled
        if(isEnabled){
            binding.tvTerm.alpha = 1f
            binding.ivArrowDown.alpha = 1f
            binding.cvTerm.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.viewBasePrimary)
            )
        }else{
            binding.tvTerm.alpha = 0.3f
            binding.ivArrowDown.alpha = 0.3f
            binding.cvTerm.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.viewBaseSecondary)
            )
        }
        // Each known outcome tints the badge with one color: the fill uses that color passed
        // through withAlphaComponent(18), while the stroke, icon and text use it unchanged. Other
        // statuses, AVAILABLE among them, hide the badge.
        when(checkGraduation.status){
            CheckGraduationStatus.APPROVED -> {
                val color = ContextCompat.getColor(context, R.color.greenV500)
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvStatus.setCardBackgroundColor(color.withAlphaComponent(18))
                binding.cvStatus.strokeColor = color
                binding.ivStatus.show(R.drawable.ic_payment_completed)
                binding.ivStatus.setColorFilter(color)
                binding.tvStatus.also {
                    it.setTextColor(color)
                    it.text = it.resources.getString(R.string.check_graduation_status_can_graduation_text)}
            }
            CheckGraduationStatus.PENDING -> {
                val color = ContextCompat.getColor(context, R.color.orangeV500)
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvStatus.setCardBackgroundColor(color.withAlphaComponent(18))
                binding.cvStatus.strokeColor = color
                binding.ivStatus.show(R.drawable.ic_payment_pending)
                binding.ivStatus.setColorFilter(color)
                binding.tvStatus.also {
                    it.setTextColor(color)
                    it.text = it.resources.getString(R.string.check_graduation_status_checking_in_progress_text)}
            }
            CheckGraduationStatus.REJECTED -> {
                val color = ContextCompat.getColor(context, R.color.redV500)
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvStatus.setCardBackgroundColor(color.withAlphaComponent(18))
                binding.cvStatus.strokeColor = color
                binding.ivStatus.show(R.drawable.ic_payment_unavailable)
                binding.ivStatus.setColorFilter(color)
                binding.tvStatus.also {
                    it.setTextColor(color)
                    it.text = it.resources.getString(R.string.check_graduation_status_can_not_graduation_text)}
            }
            else -> {
                binding.cvStatus.visibility = View.GONE
            }
        }
    }

    fun setSelectedTerm(term: String) {
        binding.tvTerm.text = term
    }

    fun showUpdatedText(data: DataWrapperX<out Any>?) {
        binding.tvLastUpdated.showViewStateX(data)
    }
    companion object{
        const val zeroValue:Int=0

        /**
         * Term taps are passed on with the tapped view only while gSubmit is VISIBLE; when it is
         * INVISIBLE or GONE they are dropped.
         */
        fun onTermClick(view: CheckGraduationActivityView, onTermClicked: (View) -> Unit, clicked: View) {
            when(view.binding.gSubmit.visibility){
                View.VISIBLE -> onTermClicked(clicked)
            }
        }

        /**
         * Submit uses the same visibility gate; of the methods here, only initSelectTermScreen
         * with an AVAILABLE status sets gSubmit to VISIBLE.
         */
        fun onSubmitClick(view: CheckGraduationActivityView, onSubmitClicked: () -> Unit, clicked: View) {
            when(view.binding.gSubmit.visibility){
                View.VISIBLE -> onSubmitClicked()
            }
        }
    }

}
