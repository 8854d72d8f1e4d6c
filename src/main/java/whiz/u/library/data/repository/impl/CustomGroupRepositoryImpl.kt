/*
 * Wraps class group shared-section requests as LiveData with no caching. Each method builds a
 * MutableLiveData, and its init block immediately subscribes to the matching CustomGroupApiImpl
 * call. Success goes to a response consumer from unnamed that is given this LiveData and a number,
 * and failure goes to a per-request error handler. Three requests use the named open subclasses
 * declared at the bottom instead of an anonymous MutableLiveData. Every call sends a fresh
 * request, and this class keeps no state between calls.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.ErrorConsumer
import unnamed.EventImageObserver
import unnamed.FacultyAttendeeObserver
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.ResponseDispatchConsumer
import unnamed.DeleteStaffObserver
import unnamed.StaffObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ShareSection
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.ShareSectionOption
import whiz.u.library.data.remote.impl.CustomGroupApiImpl
import whiz.u.library.data.repository.CustomGroupRepository

class CustomGroupRepositoryImpl(private val remoteSource: CustomGroupApiImpl) : CustomGroupRepository {

    override fun getShareSectionsOption(classGroupId: String): LiveData<DataWrapperX<ShareSectionOption>> {

        return object : MutableLiveData<DataWrapperX<ShareSectionOption>>() {
            init {
                // No value is set in this file; the result reaches observers through the consumer
                // that is handed this LiveData.
                remoteSource.getShareSectionsOption(classGroupId)
                        .subscribe(LiveDataResponseConsumer2(this, 8), DeleteStaffObserver.getShareSectionsOptionError)
            }
        }

    }

    override fun deleteSectionFromClassGroup(classGroupId: String, classGroupSectionId: String):
            LiveData<DataWrapperX<ShareSectionClassGroup>> {

        // Built from a named subclass, so the object has that type at runtime while being returned
        // as plain LiveData.
        return object : CustomGroupRepositoryImplDeleteSectionFromClassGroup1() {
            init {
                remoteSource.deleteSectionFromClassGroup(classGroupId, classGroupSectionId)
                        .subscribe(LiveDataResponseConsumer(this, 7), FacultyAttendeeObserver.deleteSectionFromClassGroupError)
            }
        }

    }

    override fun getShareSections(classGroupId: String): LiveData<DataWrapperX<ShareSection>> {

        return object : CustomGroupRepositoryImplGetShareSections1() {
            init {
                remoteSource.getShareSections(classGroupId)
                        .subscribe(ResponseDispatchConsumer(this, 7), StaffObserver.getShareSectionsError)
            }
        }

    }

    override fun addClassGroupSharedSection(
            classGroupId: String,
            classGroupSectionIds: List<String>):
            LiveData<DataWrapperX<ShareSectionClassGroup>> {

        return object : CustomGroupRepositoryImplAddClassGroupSharedSection1() {
            init {
                // classGroupSectionIds is passed on as given, so an empty or duplicated list goes
                // to the API unchanged.
                remoteSource.addClassGroupSharedSection(classGroupId, classGroupSectionIds)
                        .subscribe(ApiResponseConsumer(this, 8), EventImageObserver.addClassGroupSharedSectionError)
            }
        }

    }

    override fun updateClassGroupSharedSection(classGroupId: String, classGroupSectionId: String):
            LiveData<DataWrapperX<ShareSectionClassGroup>> {

        // Has the same shape as getShareSectionsOption: an anonymous MutableLiveData with no named
        // type.
        return object : MutableLiveData<DataWrapperX<ShareSectionClassGroup>>() {
            init {
                remoteSource.updateClassGroupSharedSection(classGroupId, classGroupSectionId)
                        .subscribe(LiveDataResponseHandler(this, 8), ErrorConsumer.classGroupSharedSectionError)
            }
        }

    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class CustomGroupRepositoryImplAddClassGroupSharedSection1 : MutableLiveData<DataWrapperX<ShareSectionClassGroup>>()
open class CustomGroupRepositoryImplDeleteSectionFromClassGroup1 : MutableLiveData<DataWrapperX<ShareSectionClassGroup>>()
open class CustomGroupRepositoryImplGetShareSections1 : MutableLiveData<DataWrapperX<ShareSection>>()
