/*
 * Adapts an image-binding function to take a Student, passing it the student's profileImageUrl and
 * gender.
 */
package unnamed

import android.widget.ImageView
import whiz.u.library.data.entity.Student

class StudentImageBinder(val imageBinder: (ImageView, String, String) -> Unit):
    (ImageView, Student) -> Unit {
    override fun invoke(imageView: ImageView, student: Student) {
        return imageBinder(imageView, student.profileImageUrl, student.gender)
    }

}
