/*
 * Builds a major-change declaration form out of two dropdowns (division and major), a reason
 * field, a submit button and a status card. init wires the listeners, renderDivisions and
 * renderMajors fill the dropdowns, and renderMajorChangingStatus switches between an editable form
 * and a read-only status view. Dropdown picks are turned back into option ids by matching the
 * chosen display name against the option list that was last rendered. Submit passes the current
 * reason text to the callback. enableForm and disableForm flip the shared enabled and visible
 * state that the render methods then adjust, so a later render call overrides an earlier one for
 * the major dropdown.
 */
package whiz.u.library.widget.major_declaration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import unnamed.MultiActionClickListener
import unnamed.ReasonTouchListener
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.enumeration.ChangeMajorStatus
import whiz.u.library.databinding.ViewMajorDeclarationActivityBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewStateX
import whiz.u.library.extension.withAlphaComponent

/**
 * Each constructor only forwards to ConstraintLayout; the child views come from the binding below.
 */
class MajorDeclarationActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * The layout is inflated and attached to this view on the first access of binding, so the
     * children exist only after the first call that touches them, such as init.
     */
    private val binding: ViewMajorDeclarationActivityBinding by lazy {
        ViewMajorDeclarationActivityBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * A blank title keeps the layout's own title text. Both dropdowns start disabled: enableForm
     * later enables the division dropdown, and the major dropdown is enabled only by
     * renderMajorChangingStatus or renderMajors.
     */
    fun init(title: String, onSubmitClicked: (String) -> Unit) {
        if (title.isNotBlank()) binding.tvTitle.text = title
        binding.tvDividerLine.setBackgroundColor(
            ContextCompat.getColor(context, R.color.viewBaseLine).withAlphaComponent(128)
        )
        binding.ivDropdown1.show(R.drawable.ic_arrow_down)
        binding.ivDropdown2.show(R.drawable.ic_arrow_down)
        listOf(binding.atvDivision, binding.atvMajor).forEach { autoComplete ->
            autoComplete.typeface = USparkLibrary.regularTypeface
            autoComplete.isEnabled = false
            autoComplete.setOnClickListener(MultiActionClickListener(autoComplete, 1))
        }
        // The reason text is read when the button is clicked, not when init runs.
        binding.cvSubmit.setOnClickListener { onSubmitButtonClick(onSubmitClicked) }
        binding.etReason.setOnTouchListener(ReasonTouchListener.INSTANCE)
    }

    fun getReason(): String {
        return binding.etReason.text.toString()
    }

    fun setReason(remark: String) {
        binding.etReason.setText(remark)
    }

    fun setLatestUpdatedText(data: DataWrapperX<out Any>?) {
        binding.tvSubTitle.showViewStateX(data)
    }

    /**
     * Compares the status string with each ChangeMajorStatus value's status. PENDING and APPROVE
     * lock the form and hide submit. REJECT also locks the inputs but keeps submit visible with
     * the re-submit label. Any other value, including an unknown one, makes the form editable. In
     * every branch the remark is then written into the reason field.
     */
    fun renderMajorChangingStatus(
        majorChangingStatus: MajorChangingStatus,
        currentSelectedDivisionId: Long?
    ) {
        when (majorChangingStatus.status) {
            ChangeMajorStatus.PENDING.status -> {
                disableForm()
                binding.cvSubmit.isVisible = false
                binding.tvDividerLine.isVisible = false
                val pendingColor = ContextCompat.getColor(context, R.color.orangeV500)
                binding.tvStatusTitle.text = resources.getString(R.string.major_declaration_status_pending)
                binding.tvStatusTitle.setTextColor(pendingColor)
                binding.mcvStatus.strokeColor = pendingColor
                // The stroke uses the full status colour and the card background uses the same
                // colour with alpha 18, giving a faint tint of that colour.
                binding.mcvStatus.setCardBackgroundColor(pendingColor.withAlphaComponent(18))
                binding.ivStatus.show(R.drawable.ic_payment_pending)
                binding.ivStatus.setColorFilter(pendingColor)
                // A missing submittedAt becomes an empty string, so the submit-at text still
                // renders. The pattern prints day, month and hour without zero padding.
                val submittedAt = majorChangingStatus.submittedAt?.convertToDateString("d/M/yy H:mm") ?: ""
                val submittedText = resources.getString(R.string.major_declaration_submit_at, submittedAt)
                binding.tvSubmittedAt.text = submittedText
            }

            ChangeMajorStatus.APPROVE.status -> {
                disableForm()
                binding.cvSubmit.isVisible = false
                binding.tvDividerLine.isVisible = false
                val approveColor = ContextCompat.getColor(context, R.color.greenV500)
                val updatedAt = majorChangingStatus.updatedAt?.convertToDateString("d/M/yy H:mm")
                binding.tvStatusTitle.text = resources.getString(R.string.major_declaration_status_approve, updatedAt)
                binding.tvStatusTitle.setTextColor(approveColor)
                binding.mcvStatus.strokeColor = approveColor
                binding.mcvStatus.setCardBackgroundColor(approveColor.withAlphaComponent(18))
                binding.ivStatus.show(R.drawable.ic_payment_completed)
                binding.ivStatus.setColorFilter(approveColor)
                val submittedAt = majorChangingStatus.submittedAt?.convertToDateString("d/M/yy H:mm") ?: ""
                val submittedText = resources.getString(R.string.major_declaration_submit_at, submittedAt)
                binding.tvSubmittedAt.text = submittedText
            }

            ChangeMajorStatus.REJECT.status -> {
                disableForm()
                // The inputs stay disabled, so a re-submit sends the reason text exactly as it is
                // shown, which is the remark set at the end of this method.
                binding.cvSubmit.isVisible = true
                binding.tvDividerLine.isVisible = true
                val rejectColor = ContextCompat.getColor(context, R.color.redV500)
                val updatedAt = majorChangingStatus.updatedAt?.convertToDateString("d/M/yy H:mm")
                binding.tvStatusTitle.text = resources.getString(R.string.major_declaration_status_reject, updatedAt)
                binding.tvStatusTitle.setTextColor(rejectColor)
                binding.mcvStatus.strokeColor = rejectColor
                binding.mcvStatus.setCardBackgroundColor(rejectColor.withAlphaComponent(18))
                binding.ivStatus.show(R.drawable.ic_payment_unavailable)
                binding.ivStatus.setColorFilter(rejectColor)
                val submittedAt = majorChangingStatus.submittedAt?.convertToDateString("d/M/yy H:mm") ?: ""
                val submittedText = resources.getString(R.string.major_declaration_submit_at, submittedAt)
                binding.tvSubmittedAt.text = submittedText
                binding.tvSubmit.text = resources.getString(R.string.major_declaration_re_submit_title)
            }

            else -> {
                // In the editable state the major dropdown depends on whether a division is
                // chosen: a null division id leaves it disabled with the disabled background.
                enableForm()
                if (currentSelectedDivisionId != null) {
                    binding.atvMajor.isEnabled = true
                    binding.atvMajor.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_input_enable
                    )
                } else {
                    binding.atvMajor.isEnabled = false
                    binding.atvMajor.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_input_disable
                    )
                }
            }
        }
        // This overwrites any reason text the user has typed, whichever branch ran.
        binding.etReason.setText(majorChangingStatus.remark)
    }

    /**
     * The adapter holds only the names. The preselected id is looked up and its name is shown with
     * filtering off (the false argument). An id that is not in the list shows empty text. Each
     * call replaces the item listener with one bound to this divisions list.
     */
    fun renderDivisions(
        divisions: List<MajorDeclarationOption>,
        currentSelectedId: Long?,
        onItemClicked: (Long?) -> Unit
    ) {
        val adapter = ArrayAdapter(
            context,
            R.layout.view_dropdown_item,
            divisions.map { it.name }
        )
        binding.atvDivision.setAdapter(adapter)
        currentSelectedId?.let {
            val division = divisions.find { division -> division.id == currentSelectedId }
            val text = division?.name ?: ""
            binding.atvDivision.setText(text, false)
            // Moves the caret to the start of the text.
            binding.atvDivision.setSelection(NO_SELECTION)
        }
        binding.atvDivision.setOnItemClickListener { parent, view, position, id ->
            onDivisionItemSelected(
                divisions, onItemClicked, parent, view, position, id
            )
        }
    }

    /**
     * Whether the major dropdown is enabled is decided here only by whether the status string is
     * null or blank, so calling this after renderMajorChangingStatus overrides the enabled state
     * that method set. A null selected id clears the text rather than keeping the previous choice.
     */
    fun renderMajors(
        majors: List<MajorDeclarationOption>,
        majorChangingStatus: String?,
        currentSelectedId: Long?,
        onItemClicked: (Long?) -> Unit
    ) {
        val adapter = ArrayAdapter(
            context,
            R.layout.view_dropdown_item,
            majors.map { it.name }.toTypedArray()
        )
        binding.atvMajor.setAdapter(adapter)
        if (majorChangingStatus.isNullOrBlank()) {
            binding.atvMajor.isEnabled = true
            binding.atvMajor.background = ContextCompat.getDrawable(
                context, R.drawable.bg_input_enable
            )
        } else {
            binding.atvMajor.isEnabled = false
            binding.atvMajor.background = ContextCompat.getDrawable(
                context, R.drawable.bg_input_disable
            )
        }
        if (currentSelectedId != null) {
            val major = majors.find { it.id == currentSelectedId }
            val text = major?.name ?: ""
            binding.atvMajor.setText(text, false)
            binding.atvMajor.setSelection(NO_SELECTION)
        } else {
            binding.atvMajor.text.clear()
        }
        binding.atvMajor.setOnItemClickListener { parent, view, position, id ->
            onMajorItemSelected(majors, onItemClicked, parent, view, position, id)
        }
    }

    /**
     * A blank name clears the field instead of setting whitespace.
     */
    fun setDivisionSelection(divisionName: String) {
        if (divisionName.isNotBlank()) {
            binding.atvDivision.setText(divisionName, false)
        } else {
            binding.atvDivision.text?.clear()
        }
    }

    /**
     * Also calls enableForm, which hides the status card and restores the first-time submit label.
     */
    fun clearForm() {
        binding.etReason.text?.clear()
        binding.atvDivision.text.clear()
        binding.atvMajor.text.clear()
        enableForm()
    }

    /**
     * Leaves atvMajor's enabled state unchanged; the render methods decide it. Resets the submit
     * label, which undoes the re-submit label that the REJECT branch sets.
     */
    fun enableForm() {
        binding.ivDropdown1.isVisible = true
        binding.ivDropdown2.isVisible = true
        binding.cvSubmit.isVisible = true
        binding.tvDividerLine.isVisible = true
        binding.atvDivision.isEnabled = true
        binding.etReason.isEnabled = true
        binding.mcvStatus.isVisible = false
        binding.tvSubmittedAt.isVisible = false
        val defaultBackground = R.drawable.bg_input_enable
        binding.atvDivision.background = ContextCompat.getDrawable(context, defaultBackground)
        binding.etReason.background = ContextCompat.getDrawable(context, defaultBackground)
        binding.tvSubmit.text = resources.getString(R.string.major_declaration_submit_title)
    }

    /**
     * Does not change the submit button's visibility; renderMajorChangingStatus sets it per status
     * afterwards.
     */
    fun disableForm() {
        binding.ivDropdown1.isVisible = false
        binding.ivDropdown2.isVisible = false
        binding.atvDivision.isEnabled = false
        binding.etReason.isEnabled = false
        binding.atvMajor.isEnabled = false
        val defaultBackground = R.drawable.bg_input_disable
        binding.atvDivision.background = ContextCompat.getDrawable(context, defaultBackground)
        binding.atvMajor.background = ContextCompat.getDrawable(context, defaultBackground)
        binding.etReason.background = ContextCompat.getDrawable(context, defaultBackground)
        binding.mcvStatus.isVisible = true
        binding.tvSubmittedAt.isVisible = true
    }

    internal fun onSubmitButtonClick(onSubmitClicked: (String) -> Unit) {
        onSubmitClicked.invoke(binding.etReason.text.toString())
    }

    /**
     * Maps the clicked position back to an option by comparing display names, so when two
     * divisions share a name the first one in the list wins. When nothing matches, the callback is
     * not invoked.
     */
    private fun onDivisionItemSelected(
        divisions: List<MajorDeclarationOption>,
        onItemClicked: (Long?) -> Unit,
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        binding.atvDivision.setSelection(NO_SELECTION)
        val item = divisions.find { it.name == parent?.getItemAtPosition(position) }
        // -1 marks a position without a matching division
        val divisionId = item?.id ?: -1L
        if (divisionId != -1L) onItemClicked.invoke(divisionId)
    }

    /**
     * Unlike the division handler, this passes null to the callback when no major name matches.
     */
    private fun onMajorItemSelected(
        majors: List<MajorDeclarationOption>,
        onItemClicked: (Long?) -> Unit,
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        binding.atvMajor.setSelection(NO_SELECTION)
        val major = majors.find { it.name == parent?.getItemAtPosition(position) }
        onItemClicked.invoke(major?.id)
    }

    companion object {
        /**
         * Used as a caret index with setSelection, not as a list position.
         */
        private const val NO_SELECTION = 0
    }

}
