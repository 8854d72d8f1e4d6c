/*
 * Declares profile operations that return LiveData of DataWrapper. They read Guardian profile data
 * and section IDs, save or delete a profile image, and update an instructor's contact fields.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import java.io.File
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.ImageUrlResponse

interface ProfileRepository {

    fun deleteProfileImage(): LiveData<DataWrapper<String>>

    fun getProfileInformation(isNetworkPreferred: Boolean): LiveData<DataWrapper<Guardian>>

    fun listSectionIds(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Long>>>

    fun saveProfileImage(profileImage: File): LiveData<DataWrapper<ImageUrlResponse>>

    /**
     * All five contact fields are plain Strings in a fixed order, so swapping two arguments still
     * compiles.
     */
    fun updateInstructorProfile(
        officeRoom: String,
        officePhone: String,
        instructorEmail: String,
        personalEmail: String,
        personalPhone: String
    ): LiveData<DataWrapper<String>>
}
