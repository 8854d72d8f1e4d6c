/*
 * Declares shared-section operations on a class group. All of them are keyed by String ids and
 * return a Single of ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface CustomGroupApi {

    fun getShareSections(classGroupId: String): Single<ApiResponseX>

    fun updateClassGroupSharedSection(classGroupId: String, classGroupSectionId: String): Single<ApiResponseX>

    fun getShareSectionsOption(classGroupId: String): Single<ApiResponseX>

    /**
     * Adds several sections in one call from a list of ids. Update and delete each take a single
     * classGroupSectionId.
     */
    fun addClassGroupSharedSection(classGroupId: String, classGroupSectionIds: List<String>): Single<ApiResponseX>

    fun deleteSectionFromClassGroup(classGroupId: String, classGroupSectionId: String): Single<ApiResponseX>
}
