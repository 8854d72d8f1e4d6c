/*
 * Callback that loads an image URL into a given ImageView using the post detail dialog's host
 * activity.
 */
package unnamed

import android.widget.ImageView
import whiz.uspark.pro.android.data.util.showImage
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class ShowImageCallback(private val dialog: PostDetailSheetDialog) : (ImageView, String) -> Unit {
  override fun invoke(imageView: ImageView, url: String) = showImage(dialog.requireActivity(), imageView, url)
}
