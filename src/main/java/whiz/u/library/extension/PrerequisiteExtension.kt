/*
 * Builds the class-search prerequisite text: course codes within one prerequisite are joined by
 * commas and prerequisites by " or ", so [A, B] and [C] give "A, B or C"; null or empty shows the
 * empty-state string resource.
 */
package whiz.u.library.extension

import android.content.Context
import whiz.u.library.R
import whiz.u.library.data.entity.Prerequisite

fun List<Prerequisite>?.toDisplayText(context: Context): String {
    return if (this.isNullOrEmpty()) {
        context.resources.getString(R.string.class_search_section_prerequisite_empty)
    }
    else {
        context.resources.getString(R.string.class_search_section_prerequisite,
                map {
                    it.courses.joinToString(", ") { course -> course.code }
                }.joinToString(" or ") { it }
        )
    }
}
