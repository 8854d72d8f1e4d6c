/*
 * Runs a shared image-click callback with the image view and title stored at creation.
 */
package unnamed

import android.view.View
import android.widget.ImageView

class ImageClickListener(
        val onImageClicked: (ImageView, String) -> Unit,
        val imageView: ImageView,
        val title: String
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the callback always gets the stored imageView.
     */
    override fun onClick(view: View?) {
        onImageClicked(imageView, title)
    }
}
