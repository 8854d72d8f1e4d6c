/*
 * Opens an attachment URL through a chooser and loads an image URL into an ImageView with Glide.
 */
package whiz.u.library.utility

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import whiz.u.library.R
import whiz.u.library.data.entity.Attachment

fun openFile(context: Context, attachment: Attachment) {
    // The chooser is titled from a string resource and lists apps that handle ACTION_VIEW for the
    // attachment URL.
    context.startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)),
            context.resources.getString(R.string.class_detail_open_file)
        )
    )
}

fun ImageView.showAnnouncementChannel(imageUrl: String) {
    // Glide binds the request to this view's host lifecycle; a failed load shows the empty-channel
    // drawable.
    Glide.with(this)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .error(R.drawable.ic_announcement_channel_empty)
        )
        .into(this)
}
