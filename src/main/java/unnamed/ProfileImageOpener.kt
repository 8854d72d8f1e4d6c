/*
 * Adapts an AdviseeMenuActivity into a three-argument callback that opens a profile image.
 */
package unnamed

import android.widget.ImageView
import whiz.uspark.pro.android.data.extension.openProfileImage
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity

class ProfileImageOpener(val activity: AdviseeMenuActivity) : (ImageView, String, String) -> Unit {
    override fun invoke(imageView: ImageView, profileImageUrl: String, gender: String) {
        // The activity is passed both as the receiver and as an explicit argument.
        activity.openProfileImage(imageView, activity, profileImageUrl, gender)
    }
}
