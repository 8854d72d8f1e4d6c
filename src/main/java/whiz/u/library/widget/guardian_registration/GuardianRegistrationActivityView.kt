/*
 * Registration form view that collects the guardian's email, password, confirmation and English
 * names, and keeps the gender and nationality chosen elsewhere. `init` wires three buttons. The
 * two select buttons only notify the host, and the host reports the result back through
 * `setSelectedNationality` and `setSelectedGender`, which store a value and update the button
 * label. A register tap runs the companion's `onRegisterClick`, which checks the text fields in a
 * fixed order. Only when every check passes does it hand everything, including the stored
 * selections, to `onValidated`.
 */
package whiz.u.library.widget.guardian_registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.databinding.ViewGuardianRegistrationActivityBinding

class GuardianRegistrationActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * View binding lazy
     */
    private val bindingLazy: Lazy<ViewGuardianRegistrationActivityBinding> = lazy {
        // Inflates into this view on first access of `binding`, so the child views exist only
        // after `init` or a setter touches it.
        ViewGuardianRegistrationActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * View binding property
     */
    private val binding: ViewGuardianRegistrationActivityBinding by bindingLazy

    /**
     * Stays 0 until `setSelectedGender` is called, and that 0 is forwarded unchanged if the user
     * never picks a gender.
     */
    private var selectedGenderValue: Long = 0
    /**
     * Null until a nationality is chosen; `setSelectedNationality` may also store null.
     */
    private var selectedNationalityId: String? = null

    fun init(
        onValidated: (
            email: String,
            password: String,
            confirmedPassword: String,
            firstNameEn: String,
            lastNameEn: String,
            genderValue: Long,
            nationalityId: String?
        ) -> Unit,
        onSelectNationalityClicked: () -> Unit,
        onSelectGenderClicked: () -> Unit
    ) {
        binding.apply {
            // Only notifies the host; the chosen value arrives later through
            // `setSelectedNationality`.
            tvSelectNationality.setOnClickListener { onSelectNationalityClicked() }

            tvRegister.setOnClickListener {
                onRegisterClick(
                    view = this@GuardianRegistrationActivityView,
                    onValidated = onValidated
                )
            }

            tvSelectGender.setOnClickListener { onSelectGenderClicked() }

        }
    }

    /**
     * Keeps the stored id and the visible label in step, because `onRegisterClick` sends this id,
     * not the label text.
     */
    fun setSelectedNationality(selectedId: String?, selectedTitle: String) {
        selectedNationalityId = selectedId
        binding.tvSelectNationality.text = selectedTitle
    }

    /**
     * The Long value is what gets sent on register; the string is only shown on the button.
     */
    fun setSelectedGender(genderValue: Long, genderSelected: String) {
        selectedGenderValue = genderValue
        binding.tvSelectGender.text = genderSelected
    }

    companion object {
        internal fun onRegisterClick(
            view: GuardianRegistrationActivityView,
            onValidated: (
                email: String,
                password: String,
                confirmedPassword: String,
                firstNameEn: String,
                lastNameEn: String,
                genderValue: Long,
                nationalityId: String?
            ) -> Unit
        ) {
            val email = view.binding.etGuardianEmail.text.toString()
            val password = view.binding.etGuardianPassword.text.toString()
            val confirmedPassword = view.binding.etGuardianConfirmedPassword.text.toString()
            val firstNameEn = view.binding.etGuardianFirstnameEn.text.toString()
            val lastNameEn = view.binding.etGuardianLastnameEn.text.toString()

            // Checks run top to bottom and stop at the first failure, so only one field shows an
            // error per tap. Example: password "abc" and confirmation "abd" pass the blank checks
            // and stop at the mismatch branch, which marks the confirmation field even if both
            // names are also blank.
            if (email.isBlank()) {
                view.binding.etGuardianEmail.error =
                    view.resources.getString(R.string.guardian_email_empty)
            } else if (password.isBlank()) {
                view.binding.etGuardianPassword.error =
                    view.resources.getString(R.string.guardian_password_empty)
            } else if (confirmedPassword.isBlank()) {
                view.binding.etGuardianConfirmedPassword.error =
                    view.resources.getString(R.string.guardian_confirmed_password_empty)
            } else if (password != confirmedPassword) {
                view.binding.etGuardianConfirmedPassword.error =
                    view.resources.getString(R.string.guardian_password_mismatched)
            } else if (firstNameEn.isBlank()) {
                view.binding.etGuardianFirstnameEn.error =
                    view.resources.getString(R.string.guardian_firstname_empty)
            } else if (lastNameEn.isBlank()) {
                view.binding.etGuardianLastnameEn.error =
                    view.resources.getString(R.string.guardian_lastname_empty)
            } else {
                // Gender and nationality are not checked here. The stored values are forwarded as
                // they are, including 0 and null when nothing was picked.
                onValidated(
                    email,
                    password,
                    confirmedPassword,
                    firstNameEn,
                    lastNameEn,
                    view.selectedGenderValue,
                    view.selectedNationalityId
                )
            }
        }
    }
}
