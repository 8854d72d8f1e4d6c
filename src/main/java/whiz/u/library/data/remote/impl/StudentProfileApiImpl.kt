/*
 * Serves profile requests as Singles that run on the IO scheduler and emit on the Android main
 * thread. The requests fetch, delete or upload the profile image, list section ids and update
 * instructor details. Only saveProfileImage uses the injected Context, reading stored
 * authentication before it builds its request. The other methods take subscribers from
 * helper-class members or build them from their arguments.
 */
package whiz.u.library.data.remote.impl

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.CoreDataFetchSingle
import unnamed.EndpointSubscriber
import unnamed.EndpointFetchSubscriber
import unnamed.InstructorProfileUpdate
import unnamed.RequestSubscriber
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.ProfileApi
import whiz.u.library.utility.retrieveAuthenticationInformation

@Suppress("UNCHECKED_CAST")
class StudentProfileApiImpl(val context: Context) : ProfileApi {
    override fun deleteProfileImage(): Single<ApiResponse> = Single.create<ApiResponse>(
        EndpointFetchSubscriber.deleteProfileFile as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getProfileInformation(): Single<ApiResponse> = Single.create<ApiResponse>(
        EndpointSubscriber.studentProfile as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun listSectionIds(): Single<ApiResponse> = Single.create<ApiResponse>(
        CoreDataFetchSingle.SECTIONS as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the other methods, part of this work happens at call time rather than at
     * subscription. The token is read and the upload header registered on the calling thread, even
     * if the returned Single is never subscribed.
     */
    override fun saveProfileImage(profileImage: File): Single<ApiResponse> {
        val information = retrieveAuthenticationInformation(context)
        // When retrieveAuthenticationInformation returns null, the elvis operator falls back to an
        // empty string instead of stopping the request.
        val authenticationToken = information?.accessToken ?: ""
        // The header is registered before the Single is created, so it is already in place when
        // the upload subscriber runs. The same token is also passed to RequestSubscriber.
        USparkLibrary.registerHeaderForUploading(authenticationToken)
        return Single.create(
            RequestSubscriber(profileImage, authenticationToken) as SingleOnSubscribe<ApiResponse>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No cast is needed here because InstructorProfileUpdate's type already matches. The five
     * strings are forwarded in the order of the parameters.
     */
    override fun updateInstructorProfile(
        officeRoom: String,
        officePhone: String,
        instructorEmail: String,
        personalEmail: String,
        personalPhone: String
    ): Single<ApiResponse> = Single.create<ApiResponse>(
        InstructorProfileUpdate(
            officeRoom,
            officePhone,
            instructorEmail,
            personalEmail,
            personalPhone
        )
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
