/*
 * Declares profile calls: upload a profile image from a java.io.File or delete it, update five
 * instructor contact fields, read profile information and list section ids. Each returns a Single
 * of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import java.io.File
import whiz.u.library.data.entity.ApiResponse

/** Profile: ข้อมูลผู้ใช้งาน */
interface ProfileApi {

    fun saveProfileImage(profileImage: File): Single<ApiResponse>

    fun deleteProfileImage(): Single<ApiResponse>

    fun updateInstructorProfile(
        officeRoom: String,
        officePhone: String,
        instructorEmail: String,
        personalEmail: String,
        personalPhone: String
    ): Single<ApiResponse>

    fun getProfileInformation(): Single<ApiResponse>

    fun listSectionIds(): Single<ApiResponse>
}
