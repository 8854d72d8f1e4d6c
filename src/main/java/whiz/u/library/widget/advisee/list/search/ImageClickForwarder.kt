/*
 * Wraps an image-click callback in a function object that passes the tapped ImageView and its
 * student unchanged.
 */
package whiz.u.library.widget.advisee.list.search

import android.widget.ImageView
import whiz.u.library.data.entity.Student

internal class ImageClickForwarder(
    private val onImageClicked: (imageView: ImageView, student: Student) -> Unit
) : (ImageView, Student) -> Unit {

    override fun invoke(imageView: ImageView, advisee: Student) = onImageClicked(imageView, advisee)
}
