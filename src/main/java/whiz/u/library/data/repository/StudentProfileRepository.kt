package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Response
import java.io.File
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student

/**
 * Interface abstraction for handling Student's Profile
 */
interface StudentProfileRepository {

    /**
     * Retrieve profile data from the source
     * @return LiveData of wrapped Student data
     */
    fun getProfileInformation(isNetworkPreferred: Boolean): LiveData<DataWrapper<Student>>

    /**
     * Retrieve list of section ID from the source
     * @return LiveData of wrapped list of section ID
     */
    fun listSectionIds(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Long>>>

    /**
     * Save the profile image into the source
     * @return LiveData of wrapped Response
     */
    fun saveProfileImage(profileImage: File): LiveData<DataWrapper<Response>>
}
