/*
 * A date header that shows the day name as an uppercase subtitle and the formatted date as an
 * uppercase title, next to a profile image and an optional sponsor card. The layout is inflated
 * into this LinearLayout on the first access to binding, so the first init overload or setter call
 * triggers it. Callers fill everything through one init overload, then may use the setters to
 * restyle or replace single parts.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Date
import whiz.u.library.databinding.ViewMainDateHeaderBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.showUserProfileCircle
import whiz.u.library.extension.toDayFullName

class MainDateHeaderView: LinearLayout {

    /**
     * Inflation waits until binding is first read; attaching to this view makes the inflated
     * layout its children.
     */
    private val bindingLazy = lazy { ViewMainDateHeaderBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding : ViewMainDateHeaderBinding by bindingLazy

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(today: Date, profileImageURL: String, gender: Long, sponsorImageUrl: String = "", onSponsorImageClicked: () -> Unit = {}) {
        binding.tvSubtitle.text = today.toDayFullName().uppercase()
        // The extension receives four pattern strings and decides which one to apply.
        binding.tvTitle.text = today.convertToDateString("d MMMM yyyy", "yyyy\u5e74MM\u6708d\u65e5", "d MMMM ", "yy").uppercase()
        binding.ivProfile.showUserProfileCircle(profileImageURL, gender)
        // A blank URL, whether empty or only whitespace, sets the sponsor card to GONE so it takes
        // no space.
        if (sponsorImageUrl.isNotBlank()) {
            binding.ivSponsor.show(sponsorImageUrl)
            binding.cvSponsor.visibility = View.VISIBLE
        }
        else {
            binding.cvSponsor.visibility = View.GONE
        }

        // The listener is set even when the card is hidden; the default lambda does nothing.
        binding.cvSponsor.setOnClickListener { onSponsorImageClicked() }
    }

    // region Init overloads without sponsor image
    fun init(today: Date, profileImage: Int) {
        // These overloads differ only in how the profile image is loaded, and both hide the
        // sponsor card.
        binding.tvSubtitle.text = today.toDayFullName().uppercase()
        binding.tvTitle.text = today.convertToDateString("d MMMM yyyy", "yyyy\u5e74MM\u6708d\u65e5", "d MMMM ", "yy").uppercase()
        binding.ivProfile.show(profileImage)
        binding.cvSponsor.visibility = View.GONE
    }

    fun init(today: Date, profileImageURL: String) {
        binding.tvSubtitle.text = today.toDayFullName().uppercase()
        binding.tvTitle.text = today.convertToDateString("d MMMM yyyy", "yyyy\u5e74MM\u6708d\u65e5", "d MMMM ", "yy").uppercase()
        binding.ivProfile.show(profileImageURL)
        binding.cvSponsor.visibility = View.GONE
    }
    // endregion

    fun setSubTitle(text: String) {
        binding.tvSubtitle.text = text
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun setProfileClicked(onClicked: () -> Unit) {
        binding.ivProfile.setOnClickListener { onClicked() }
    }

    fun setSubTitleColor(color: Int) {
        // The color argument is a color resource id, resolved through ContextCompat.
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTitleColor(color: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setProfileImage(profileImageURL: String, gender: Long) {
        binding.ivProfile.showUserProfileCircle(profileImageURL, gender)
    }

    fun setImage(universityLogo: Int) {
        binding.ivProfile.show(universityLogo)
    }

    fun setImagePadding(padding: Int) {
        // The same value, in pixels, pads all four sides.
        binding.ivProfile.setPadding(padding, padding, padding, padding)
    }
}
