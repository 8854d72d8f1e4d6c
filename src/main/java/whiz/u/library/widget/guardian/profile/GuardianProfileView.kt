/*
 * Shows a guardian's profile photo, first and last name and email, and forwards taps on the photo
 * to a callback the caller supplies. init fills every field from a Guardian, and updateGuardian
 * later redraws only the photo.
 */
package whiz.u.library.widget.guardian.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewGuardianProfileBinding
import whiz.u.library.extension.showUserProfileCircle

class GuardianProfileView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewGuardianProfileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewGuardianProfileBinding
        get() = bindingLazy.value

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        guardian: Guardian,
        onImageClicked: () -> Unit
    ) {
        with(binding) {
            // The stored gender code is mapped through getGender and its type is passed on,
            // whereas updateGuardian passes its gender value straight through.
            ivProfile.showUserProfileCircle(guardian.profileImageUrl, getGender(guardian.gender).type)
            tvFirstName.text = guardian.firstName
            tvLastName.text = guardian.lastName
            // A blank email, including one of only whitespace, hides the email row instead of
            // showing empty text.
            if (!guardian.email.isBlank()) {
                tvEmail.text = guardian.email
            } else {
                tvEmail.visibility = View.GONE
            }
            ivProfile.setOnClickListener{onImageClicked()}
        }
    }

    /**
     * Redraws only the photo, leaving names, email and the click listener as init set them.
     */
    fun updateGuardian(url: String, gender: Long) = binding.ivProfile.showUserProfileCircle(url, gender)
}
