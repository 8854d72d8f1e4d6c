/*
 * Supplies one full-size OnBoardingImageView per preview image id. The adapter keeps only a
 * reference to the caller's list, so its page count and images follow whatever the list holds when
 * the pager next binds. enableDarkMode sets a flag that every later bind passes down to the page,
 * then forces every page to rebind.
 */
package whiz.u.library.widget.on_boarding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class OnBoardingAdapter(
    private val context: Context,
    private val previewImages: List<Int>,
    private val logoImage: Int?,
    private val firstName: String,
    private val sponsorDrawable: Int?,
    private val onSwitchDarkModeToggle: () -> Unit,
    private val onGetStartedClicked: () -> Unit,
) : RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {

    // We need to keep track of dark mode configuration
    private var darkModeEnabled = false

    fun enableDarkMode() {
        darkModeEnabled = true
        // Rebinding every page, including those already on screen, lets each page pick up the flag
        // and the swapped images.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = previewImages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull returns null for a position past the list's end, and such a page is left as it
        // was.
        val previewImageResId = previewImages.getOrNull(position)
        // With three images lastIndex is 2, so the page at position 2 shows the last-page panel.
        // An empty list gives -1.
        val maxIndex = previewImages.lastIndex
        if (previewImageResId != null) {
            (holder.itemView as? OnBoardingImageView)?.init(
                logoImage = logoImage,
                image = previewImageResId,
                position = position,
                lastImagePosition = maxIndex,
                firstName = firstName,
                isDarkModeEnable = darkModeEnabled,
                sponsorDrawable = sponsorDrawable,
                onSwitchDarkModeToggle = { onSwitchDarkModeToggle() },
                onGetStartedClicked = onGetStartedClicked,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Pages are built in code with MATCH_PARENT in both directions, which ViewPager2 requires
        // of its pages.
        val imageView = OnBoardingImageView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT,
            )
        }
        return ViewHolder(imageView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
