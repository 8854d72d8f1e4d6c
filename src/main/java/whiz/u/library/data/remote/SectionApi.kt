/*
 * Declares section lookups: sections of a course within a semester, and a course's requisites or
 * prerequisites by course id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface SectionApi {

    fun listSections(
        semesterId: Long,
        courseId: Long
    ): Single<ApiResponse>

    fun getSectionRequisites(courseId: Long): Single<ApiResponse>

    fun listPrerequisites(courseId: Long): Single<ApiResponse>
}
