package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import unnamed.ErrorConsumer
import unnamed.EventImageObserver
import unnamed.FacultyAttendeeObserver
import unnamed.DeleteStaffObserver
import unnamed.StaffObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ShareSection
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.ShareSectionOption
import whiz.u.library.data.remote.impl.CustomGroupApiImpl
import whiz.u.library.data.repository.CustomGroupRepository

/**
 * There is no cache here. Every method builds a fresh LiveData whose init starts the remote call
 * at once, so each call repeats the request, including the add, update and delete writes.
 */
internal class CustomGroupRepositoryImpl(private val remoteSource: CustomGroupApiImpl) : CustomGroupRepository {

    override fun getShareSectionsOption(classGroupId: String): LiveData<DataWrapperX<ShareSectionOption>> {

        // Only success sets value. On failure observers get nothing, and the error reaches only
        // the named consumer.
        return object : LiveData<DataWrapperX<ShareSectionOption>>() {
            init {
                remoteSource.getShareSectionsOption(classGroupId)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, DeleteStaffObserver.getShareSectionsOptionError)
            }
        }

    }

    override fun deleteSectionFromClassGroup(classGroupId: String, classGroupSectionId: String):
            LiveData<DataWrapperX<ShareSectionClassGroup>> {

        return object : LiveData<DataWrapperX<ShareSectionClassGroup>>() {
            init {
                // classGroupSectionId picks the single section removed from classGroupId.
                remoteSource.deleteSectionFromClassGroup(classGroupId, classGroupSectionId)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, FacultyAttendeeObserver.deleteSectionFromClassGroupError)
            }
        }

    }

    override fun getShareSections(classGroupId: String): LiveData<DataWrapperX<ShareSection>> {

        return object : LiveData<DataWrapperX<ShareSection>>() {
            init {
                remoteSource.getShareSections(classGroupId)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, StaffObserver.getShareSectionsError)
            }
        }

    }

    override fun addClassGroupSharedSection(
            classGroupId: String,
            classGroupSectionIds: List<String>):
            LiveData<DataWrapperX<ShareSectionClassGroup>> {

        return object : LiveData<DataWrapperX<ShareSectionClassGroup>>() {
            init {
                // The whole id list goes out in one request, passed on as given whether it is
                // empty or has duplicates.
                remoteSource.addClassGroupSharedSection(classGroupId, classGroupSectionIds)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, EventImageObserver.addClassGroupSharedSectionError)
            }
        }

    }

    override fun updateClassGroupSharedSection(classGroupId: String, classGroupSectionId: String):
            LiveData<DataWrapperX<ShareSectionClassGroup>> {

        return object : LiveData<DataWrapperX<ShareSectionClassGroup>>() {
            init {
                remoteSource.updateClassGroupSharedSection(classGroupId, classGroupSectionId)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, ErrorConsumer.classGroupSharedSectionError)
            }
        }

    }
}
