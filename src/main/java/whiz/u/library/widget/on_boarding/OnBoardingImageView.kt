/*
 * Renders one onboarding page. init first sets the content every page shares: the greeting name,
 * the host app's label in the description, the arrows, an optional sponsor and the preview image.
 * It then hides the three optional panels and reveals at most one of them based on position. The
 * first page gets the greeting with an optional logo. The second page gets the dark-mode toggle,
 * but only for the AU_SPARK project type. The final page gets the last-page panel. Because pages
 * are recycled, the panels are hidden again on every call before one is shown.
 */
package whiz.u.library.widget.on_boarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import unnamed.DarkModeToggleListener
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewOnBoardingImageBinding
import whiz.u.library.extension.show

internal class OnBoardingImageView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr,
    )

    private val binding: ViewOnBoardingImageBinding by lazy { ViewOnBoardingImageBinding.inflate(LayoutInflater.from(context), this, true) }

    var darkModeEnabled = false

    fun init(
        logoImage: Int?,
        image: Int,
        position: Int,
        lastImagePosition: Int,
        firstName: String,
        sponsorDrawable: Int?,
        isDarkModeEnable: Boolean,
        onSwitchDarkModeToggle: () -> Unit,
        onGetStartedClicked: () -> Unit,
    ) {
        // In dark mode the three greeting texts switch to white. Otherwise the colours from the
        // layout are left untouched.
        if (isDarkModeEnable) {
            binding.tvHi.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvDescription.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvFirstName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        binding.tvFirstName.text = resources.getString(R.string.onboarding_first_name, firstName)
        // The app label comes from the host's application info, so the description names whichever
        // app runs the library.
        binding.tvDescription.text = resources.getString(
            R.string.onboarding_description,
            context.applicationInfo.loadLabel(context.packageManager),
        )

        binding.ivArrowLeft1.show(R.drawable.ic_right_arrow)
        binding.ivArrowLeft2.show(R.drawable.ic_right_arrow)
        if (sponsorDrawable != null) binding.ivSponsor.show(sponsorDrawable)
        binding.ivFeaturePreview.show(image)
        // Hiding all three panels first stops a recycled page from keeping a panel from the
        // position it showed before.
        binding.clGreetingMessages.isGone = true
        binding.clLastPage.isGone = true
        binding.clDarkModeToggle.isGone = true

        // Branches are tried in order. With two images on AU_SPARK, position 1 shows the toggle
        // and not the last-page panel. With a single image, position 0 shows only the greeting.
        when {
            position == 0 -> {
                if (logoImage != null) {
                    binding.ivLogo.isVisible = true
                    binding.ivLogo.show(logoImage)
                } else {
                    binding.ivLogo.isVisible = false
                }
                binding.clGreetingMessages.isVisible = true
            }

            // The dark mode toggle is only offered for the aU spark project type
            position == 1 && USparkLibrary.projectType == ProjectType.AU_SPARK -> {
                // Before dark mode the toggle is shown and wired to the callback. Once dark mode
                // is on it turns invisible but still takes up its space.
                if (!isDarkModeEnable) {
                    binding.clDarkModeToggle.isVisible = true
                    binding.tbDarkMode.setOnCheckedChangeListener(DarkModeToggleListener(this, onSwitchDarkModeToggle))
                } else {
                    binding.clDarkModeToggle.isInvisible = true
                }
            }

            position == lastImagePosition -> binding.clLastPage.isVisible = true
            else -> {} // Do nothing
        }

        // The get-started listener is set on every page, whatever its position.
        binding.cvGetStarted.setOnClickListener { onGetStartedClicked() }
    }
}
