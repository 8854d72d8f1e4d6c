/*
 * Declares course-section lookups that return LiveData of DataWrapper. They fetch one section by
 * semester, course and section ID, fetch requisites by course, and list prerequisites or sections.
 * Only the two list calls carry an isNetworkPreferred flag.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.Requisite
import whiz.u.library.data.entity.Section

interface SectionRepository {

    fun getSection(semesterId: Long, courseId: Long, sectionId: Long): LiveData<DataWrapper<Section>>

    fun getSectionRequisite(courseId: Long): LiveData<DataWrapper<Requisite>>

    fun listPrerequisites(courseId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Prerequisite>>>

    fun listSections(semesterId: Long, courseId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Section>>>
}
