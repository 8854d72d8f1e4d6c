/*
 * Shows a student's profile details inside a pull-to-refresh container, whose layout is inflated
 * into this ConstraintLayout on first use of binding. A caller wires refresh with init, drives the
 * spinner with setSwipeRefreshLayout, passes data to showLatestUpdatedText for the subtitle, and
 * fills the fields with updateProfileInfo. Every field text goes through textOrDefault, so null or
 * blank values show a shared placeholder string.
 */
package whiz.u.library.widget.profile_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewProfileInfoActivityBinding
import whiz.u.library.extension.showViewState

class ProfileInfoActivityView : ConstraintLayout {

    companion object {
        const val STATE_DEFAULT = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflation waits until binding is first read and attaches the layout to this view. No
     * constructor reads it, so the first call to a method that touches binding performs the
     * inflation.
     */
    private val bindingLazy: Lazy<ViewProfileInfoActivityBinding> = lazy {
        ViewProfileInfoActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewProfileInfoActivityBinding get() = bindingLazy.value

    /**
     * Returns the placeholder for null, empty or whitespace-only input; for example, "  " becomes
     * the default string. Any other text is returned unchanged.
     */
    fun textOrDefault(text: String?): String {
        return if (text.isNullOrBlank()) resources.getString(R.string.profile_info_default_text) else text
    }

    /**
     * onRefresh runs when the user pulls down. Nothing here stops the spinner afterwards, so the
     * caller must later call setSwipeRefreshLayout(false).
     */
    fun init(onRefresh: () -> Unit) {
        binding.srlProfileInfo.setOnRefreshListener(onRefresh)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlProfileInfo.isRefreshing = isLoading
    }

    fun showLatestUpdatedText(data: DataWrapper<*>?) {
        // A null wrapper is passed straight through to showViewState.
        binding.tvSubTitle.showViewState(data)
    }

    fun updateProfileInfo(
        firstNameEn: String,
        firstNameTh: String,
        lastNameEn: String,
        lastNameTh: String,
        identificationNumber: String,
        passPortNumber: String,
        accountNumber: String,
        isThai: Boolean,
        phoneNumber: String,
        dateOfBirth: String
    ) {
        // isThai picks the number shown under the shared identification title: the national ID for
        // Thai students, the passport number otherwise. Non-Thai students also have the Thai name
        // rows hidden, and the English name fields get the generic first and last name titles.
        when (isThai) {
            true -> {
                binding.tvStudentFirstNameTh.text = textOrDefault(firstNameTh)
                binding.tvStudentLastNameTh.text = textOrDefault(lastNameTh)
                binding.tvIdentificationNumberTitle.text =
                    resources.getString(R.string.profile_info_identification_number_title)
                binding.tvIdentificationNumber.text = textOrDefault(identificationNumber)
            }

            false -> {
                binding.tvStudentFirstNameThTitle.isVisible = false
                binding.tvStudentFirstNameTh.isVisible = false
                binding.tvStudentLastNameThTitle.isVisible = false
                binding.tvStudentLastNameTh.isVisible = false
                binding.tvStudentFirstNameEnTitle.text =
                    resources.getString(R.string.profile_info_first_name_title)
                binding.tvStudentLastNameEnTitle.text =
                    resources.getString(R.string.profile_info_last_name_title)
                binding.tvIdentificationNumberTitle.text =
                    resources.getString(R.string.profile_info_passport_number_title)
                binding.tvIdentificationNumber.text = textOrDefault(passPortNumber)
            }
        }
        // These fields are filled after the branch, so they are set for both Thai and non-Thai
        // students.
        binding.tvAccountNumber.text = textOrDefault(accountNumber)
        binding.tvStudentFirstNameEn.text = textOrDefault(firstNameEn)
        binding.tvStudentLastNameEn.text = textOrDefault(lastNameEn)
        binding.tvDateOfBirth.text = textOrDefault(dateOfBirth)
        binding.tvPhoneNumber.text = textOrDefault(phoneNumber)
    }
}
