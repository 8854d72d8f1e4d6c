/*
 * Provides the student profile, the section ids and the profile-image upload as LiveData. Only the
 * profile read consults the local cache; the section ids and the upload go to the remote source.
 * Every method builds a new MutableLiveData, starts its work in the init block and hands the
 * object to a consumer that later sets the value. That consumer is paired with an error handler
 * taken from another class.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import java.io.File
import unnamed.LiveDataResponseConsumer
import unnamed.ApiResponseConsumer
import unnamed.ProfileResponseConsumer
import unnamed.EventStaffObserver
import unnamed.EventImageObserver
import unnamed.FacultyAttendeeObserver
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.data.local.impl.StudentProfileCacheImpl
import whiz.u.library.data.remote.impl.StudentProfileApiImpl
import whiz.u.library.data.repository.StudentProfileRepository

class StudentProfileRepositoryImpl(
        val localSource: StudentProfileCacheImpl,
        val remoteSource: StudentProfileApiImpl
) : StudentProfileRepository {

    override fun getProfileInformation(isNetworkPreferred: Boolean): LiveData<DataWrapper<Student>> {
        return object : MutableLiveData<DataWrapper<Student>>() {
            init {
                /**
                 * The cached profile is used unless the network is preferred or nothing is cached.
                 */
                val profile = localSource.getStudentProfile()
                if (!isNetworkPreferred && profile != null)
                    // A cache hit fills only the data and source fields and leaves the other
                    // DataWrapper slots null, whereas SectionRepositoryImpl also sets a date and
                    // flags. Setting value here requires the main thread.
                    value = DataWrapper(profile, null, null, null, null, null, DATASOURCE.CACHE)
                else {
                    // The cached profile, which may be null, travels to the consumer with the
                    // request.
                    remoteSource.getProfileInformation()
                            .subscribe(ProfileResponseConsumer(this, profile, 1), EventStaffObserver.errorHandler)
                }
            }
        }
    }

    override fun listSectionIds(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Long>>> {

        return object : StudentProfileRepositoryImplListSectionIds1() {

            init {

                // Section ids come from the remote source on every call, with no cache lookup.
                remoteSource.listSectionIds()
                        .subscribe(ApiResponseConsumer(this, 21),
                                EventImageObserver.errorHandler)

            }

        }

    }

    override fun saveProfileImage(profileImage: File): LiveData<DataWrapper<Response>> {

        return object : StudentProfileRepositoryImplSaveProfileImage1() {

            init {

                // The file is sent as given, and the result is the Fuel HTTP Response wrapped in a
                // DataWrapper.
                remoteSource.saveProfileImage(profileImage)
                        .subscribe(LiveDataResponseConsumer(this, 23),
                                FacultyAttendeeObserver.errorHandler)
            }
        }
    }

}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class StudentProfileRepositoryImplListSectionIds1 : MutableLiveData<DataWrapper<List<Long>>>()
open class StudentProfileRepositoryImplSaveProfileImage1 : MutableLiveData<DataWrapper<Response>>()
