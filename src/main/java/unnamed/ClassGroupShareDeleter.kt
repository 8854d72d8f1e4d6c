/*
 * Withdraws the sharing of one class group section. The request URL is built from the class group
 * id and the section id each time a Single subscribes.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ClassGroupShareDeleter(
    @JvmField val classGroupId: String,
    @JvmField val classGroupSectionId: String
) : SingleOnSubscribe<ApiResponseX> {

    /**
     * Each subscription sends a new DELETE. The outcome is delivered through
     * ApiResponseXLoggingHandler.
     */
    override fun subscribe(it: SingleEmitter<ApiResponseX>) {
        val builder = StringBuilder()
        // The URL is built in two steps: appendPath fills builder from the library object, the
        // fixed path pieces and classGroupId, and then the section id is appended last.
        LibraryUrlBuilder.appendPath(USparkLibrary, builder, "/v3/classgroups/", classGroupId, "/sharesections/")
        builder
            .append(classGroupSectionId)
            .toString()
            .httpDelete()
            .fetch(ApiResponseXLoggingHandler(it))
    }
}
