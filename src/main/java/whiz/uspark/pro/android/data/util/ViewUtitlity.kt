/*
 * Opens ImageActivity with the URL under the "image" extra, animating from the given ImageView as
 * a shared element named by the image_transition_name string resource.
 */
package whiz.uspark.pro.android.data.util

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.presentation.image.ImageActivity

fun showImage(activity: Activity, ivPost: ImageView, url: String) {
    val intent = Intent(activity, ImageActivity::class.java)
    intent.putExtra("image", url)

    val transitionName = activity.resources.getString(R.string.image_transition_name)
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, ivPost, transitionName)
    activity.startActivity(intent, options.toBundle())
}
