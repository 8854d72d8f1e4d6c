/*
 * Hosts the onboarding pager. init fills a shared preview list with the light-mode images, hands
 * that same list instance to a new OnBoardingAdapter on the pager, and links the tab indicator to
 * the pager. When a page asks for dark mode, the callback swaps the list's contents for the
 * dark-mode images and then calls enableDarkMode. That order matters, because the adapter's rebind
 * reads the list and must find the dark images already in place.
 */
package whiz.u.library.widget.on_boarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.BlobMerger
import whiz.u.library.databinding.ViewOnBoardingActivityBinding

internal class OnBoardingActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr,
    )

    /**
     * The adapter holds this very instance, so its contents decide how many pages the pager shows
     * and which image each page gets.
     */
    var previewImages: MutableList<Int> = mutableListOf()
    /**
     * The binding is inflated and attached to this layout on first access, which is the first call
     * to init.
     */
    private val binding: ViewOnBoardingActivityBinding by lazy { ViewOnBoardingActivityBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(
        logoImage: Int?,
        previewLightModeImages: List<Int>,
        previewDarkModeImages: List<Int>,
        firstName: String,
        sponsorDrawable: Int?,
        onGetStartedClicked: () -> Unit,
    ) {
        // Clearing first makes a repeated init replace the previews instead of appending a second
        // set.
        previewImages.clear()
        previewImages.addAll(previewLightModeImages)
        binding.vpFeaturePreview.adapter = OnBoardingAdapter(
            context = context,
            previewImages = previewImages,
            logoImage = logoImage,
            firstName = firstName,
            sponsorDrawable = sponsorDrawable,
            onSwitchDarkModeToggle = {
                val adapter = binding.vpFeaturePreview.adapter as? OnBoardingAdapter
                if (adapter != null) {
                    // The adapter shares this list, so swapping its content switches the previews
                    previewImages.clear()
                    previewImages.addAll(previewDarkModeImages)
                    adapter.enableDarkMode()
                }
            },
            onGetStartedClicked = { onGetStartedClicked() },
        )
        // This runs after the adapter is set, since the mediator builds its tabs from the
        // adapter's pages.
        TabLayoutMediator(binding.tlIndicator, binding.vpFeaturePreview, BlobMerger.tabInstance).attach()
    }
}
