/*
 * Declares reads and edits of the sections shared into a class group, keyed by String ids. Every
 * call returns LiveData wrapping a DataWrapperX. Each edit yields a ShareSectionClassGroup.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ShareSection
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.ShareSectionOption

interface CustomGroupRepository {
    fun getShareSections(classGroupId: String): LiveData<DataWrapperX<ShareSection>>
    fun getShareSectionsOption(classGroupId: String): LiveData<DataWrapperX<ShareSectionOption>>
    fun deleteSectionFromClassGroup(classGroupId: String, classGroupSectionId: String): LiveData<DataWrapperX<ShareSectionClassGroup>>
    fun updateClassGroupSharedSection(classGroupId: String, classGroupSectionId: String): LiveData<DataWrapperX<ShareSectionClassGroup>>
    /**
     * Takes a list of section ids, while update and delete each take a single one.
     */
    fun addClassGroupSharedSection(classGroupId: String, classGroupSectionIds: List<String>): LiveData<DataWrapperX<ShareSectionClassGroup>>

}
