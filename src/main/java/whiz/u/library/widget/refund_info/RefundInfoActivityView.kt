/*
 * A ConstraintLayout form that collects bank details for a student refund and hands them to a
 * caller-supplied callback. init fills the read-only student fields and the bank dropdown and
 * attaches the click listeners. Clicking the terms card toggles the applyEnabled flag and the card
 * colors. renderStudentBankAccount fills in saved values, resets the flag and can lock the form.
 * The apply click validates the four inputs and either passes bank, account name, account number
 * and a digits-only phone to the callback or shows an alert, so init must run before any click has
 * an effect.
 */
package whiz.u.library.widget.refund_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.BankNames
import whiz.u.library.data.entity.StudentBankAccount
import whiz.u.library.databinding.ViewRefundInfoActivityBinding
import whiz.u.library.extension.isPhoneNumber
import whiz.u.library.extension.show
import whiz.u.library.extension.toPhoneNumber
import whiz.u.library.extension.toRepresentDate
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.payment.MobileNumberFormatWatcher

class RefundInfoActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val DEFAULT_FLAG = 0

        /** The terms card's click, as DialogClickListener3 hands it on. */
        fun onTermToggleClick(view: RefundInfoActivityView, clicked: View?) = with(view) { binding.onTermToggleClick(clicked!!) }

        /** The apply button's click, as DispatchingClickListener2 (type 3) hands it on. */
        fun handleActivityClick(view: RefundInfoActivityView, onApplyClicked: (String, String, String, String) -> Unit, clicked: View) =
            with(view) { binding.onApplyClick(onApplyClicked, clicked) }
    }

    /**
     * Inflation happens on first access and attaches the layout to this view, so any member that
     * touches binding triggers it.
     */
    private val bindingLazy = lazy {
        ViewRefundInfoActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    /**
     * Gate for onApplyClick: clicks on the apply card do nothing while this is false, and only the
     * terms toggle sets it true.
     */
    private var applyEnabled = false
    private var termAccepted = false

    /**
     * Each click flips the flag and repaints both cards, so a second click disables apply again.
     */
    private fun ViewRefundInfoActivityBinding.onTermToggleClick(view: View) {
        if (!applyEnabled) {
            applyEnabled = true
            setApplyEnabled(isEnable = true)
        } else {
            applyEnabled = false
            setApplyEnabled(isEnable = false)
        }
    }

    /**
     * Enabled uses the primary color's v500 shade on both cards; disabled gives each card its own
     * resource color, so the terms card doubles as a visual checkbox.
     */
    private fun ViewRefundInfoActivityBinding.setApplyEnabled(isEnable: Boolean) {
        if (isEnable) {
            cvApply.setCardBackgroundColor(AppColor.Primary(context).v500)
            cvAcceptTermAndCondition.setCardBackgroundColor(AppColor.Primary(context).v500)
        } else {
            cvApply.setCardBackgroundColor(ContextCompat.getColor(context, R.color.applyButtonColor))
            cvAcceptTermAndCondition.setCardBackgroundColor(ContextCompat.getColor(context, R.color.viewBasePrimary))
        }
    }

    private fun ViewRefundInfoActivityBinding.setBankAdapter(
        bankNames: List<BankNames>
    ) {
        // The dropdown shows the uppercased name of each entry in list order, with duplicates
        // kept.
        val bankNamesList = bankNames.map { it.name.uppercase() }
        val adapter = ArrayAdapter(context, R.layout.view_dropdown_item, bankNamesList)
        atvBanks.setAdapter(adapter)
        atvBanks.typeface = USparkLibrary.regularTypeface
        // Clicking the field opens the full list at once instead of waiting for typed text to
        // filter it.
        atvBanks.setOnClickListener { atvBanks.showDropDown() }
    }

    private fun ViewRefundInfoActivityBinding.onApplyClick(
        onApplyClicked: (String, String, String, String) -> Unit,
        view: View
    ) {
        if (!applyEnabled) return
        val etList = listOf(atvBanks, etAccountName, etAccountNumber, etPhoneNumber)
        // Every field must be non-blank, and the phone must also pass isPhoneNumber using only its
        // digits. For example, "081-234-5678" is checked and sent as "0812345678".
        var valid = etList.all { it.text.toString().isNotBlank() }
        valid = valid && etPhoneNumber.text.toString().filter { it.isDigit() }.isPhoneNumber()
        if (valid) {
            val bank = atvBanks.text.toString()
            val accountName = etAccountName.text.toString()
            val accountNumber = etAccountNumber.text.toString()
            val contactPhoneNumber = etPhoneNumber.text.toString().filter { it.isDigit() }
            // Argument order is bank, account name, account number, phone; the bank is whatever
            // text the dropdown field holds, not a BankNames entry.
            onApplyClicked(bank, accountName, accountNumber, contactPhoneNumber)
        } else {
            context.showAlert(resources.getString(R.string.krungsri_e_wallet_register_invalid_input))
        }
    }

    fun init(
        studentCode: String, studentFullName: String,
        faculty: String, department: String,
        bankNames: List<BankNames>,
        onApplyClicked: (String, String, String, String) -> Unit
    ) {
        binding.apply {
            etStudentID.setText(studentCode)
            etStudentName.setText(studentFullName)
            etFaculty.setText(faculty)
            etDepartment.setText(department)
            ivCheck.show(R.drawable.ic_check)
        }

        binding.setBankAdapter(bankNames)

        binding.cvAcceptTermAndCondition.setOnClickListener {
            binding.onTermToggleClick(it)
        }

        binding.cvApply.setOnClickListener {
            binding.onApplyClick(onApplyClicked, it)
        }

        // Each init call adds another formatting watcher, since addTextChangedListener appends
        // rather than replaces.
        binding.etPhoneNumber.addTextChangedListener(MobileNumberFormatWatcher(binding.etPhoneNumber))
    }

    fun renderStudentBankAccount(
        studentBankAccount: StudentBankAccount,
        bankNames: List<BankNames>
    ) {
        // A fresh render requires the terms to be accepted again; setApplyEnabled(false) at the
        // end repaints the cards to match.
        applyEnabled = false
        // render remark
        studentBankAccount.remark.let {
            // A null or blank remark hides the label entirely (GONE), so it takes no space.
            if (it.isNullOrBlank()) {
                binding.tvRemark.visibility = View.GONE
            } else {
                binding.tvRemark.visibility = View.VISIBLE
                binding.tvRemark.text = studentBankAccount.remark
            }
        }
        //render AccountName
        studentBankAccount.accountName?.let {
            // Null or blank saved values leave whatever text the field already holds instead of
            // clearing it.
            if (it.isNotBlank()) binding.etAccountName.setText(studentBankAccount.accountName)
        }
        //render AccountNumber
        studentBankAccount.accountNumber?.let {
            if (it.isNotBlank()) binding.etAccountNumber.setText(studentBankAccount.accountNumber)
        }
        //render ContactNumber
        studentBankAccount.contactNumber?.let {
            if (it.isNotBlank()) binding.etPhoneNumber.setText(it.toPhoneNumber())
        }
        //render AcceptedAt
        if (studentBankAccount.acceptedAt != null) {
            binding.tvAcceptedAt.visibility = View.VISIBLE
            binding.tvAcceptedAt.text =
                resources.getString(
                    R.string.refund_info_last_modified_at,
                    studentBankAccount.acceptedAt.toRepresentDate()
                )
        } else binding.tvAcceptedAt.visibility = View.INVISIBLE
        studentBankAccount.bankName?.let {
            if (it.isNotBlank()) {
                // only a single unambiguous match is used
                val bankName =
                    bankNames.filter { it.nameTh == studentBankAccount.bankName }.let { filteredBank ->
                        if (filteredBank.size == 1) filteredBank[0] else null
                    }?.name ?: ""
                binding.atvBanks.setText(bankName.uppercase(Locale.getDefault()))
                binding.setBankAdapter(bankNames)
            }
        }

        // A non-editable account hides the apply area, disables all four inputs with the disabled
        // background and hides the required markers, leaving the form read-only.
        if (!studentBankAccount.isEditable) {
            binding.clApply.visibility = View.GONE
            binding.atvBanks.apply {
                isEnabled = false
                background = ContextCompat.getDrawable(context, R.drawable.bg_contact_disable_field)
            }
            binding.etAccountName.apply {
                isEnabled = false
                background = ContextCompat.getDrawable(context, R.drawable.bg_contact_disable_field)
            }
            binding.etAccountNumber.apply {
                isEnabled = false
                background = ContextCompat.getDrawable(context, R.drawable.bg_contact_disable_field)
            }
            binding.etPhoneNumber.apply {
                isEnabled = false
                background = ContextCompat.getDrawable(context, R.drawable.bg_contact_disable_field)
            }
            binding.tvRequired1.visibility = View.GONE
            binding.tvRequired2.visibility = View.GONE
            binding.tvRequired3.visibility = View.GONE
            binding.tvRequired4.visibility = View.GONE
        }
        binding.setApplyEnabled(false)
    }

}
