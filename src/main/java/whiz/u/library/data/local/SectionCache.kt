/*
 * Declares storage for course prerequisites by courseId and for sections by semester and course,
 * with one timestamp per semester-course pair.
 */
package whiz.u.library.data.local

import android.content.Context
import java.io.IOException
import java.util.Date
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.Section

interface SectionCache {
    fun listPrerequisites(courseId: Long): List<Prerequisite>?

    fun getSectionDateTime(semesterId: Long, courseId: Long): Date

    fun getSection(semesterId: Long, courseId: Long, sectionListId: Long): Section?

    fun listSections(semesterId: Long, courseId: Long): List<Section>?

    fun savePrerequisites(courseId: Long, prerequisites: List<Prerequisite>)

    fun saveSections(semesterId: Long, courseId: Long, sections: List<Section>)

    /**
     * The sample list needs an Android Context and may throw IOException, and it returns a
     * non-null list, unlike the other getters here.
     */
    @Throws(IOException::class)
    fun listSectionSample(context: Context): List<Section>
}
