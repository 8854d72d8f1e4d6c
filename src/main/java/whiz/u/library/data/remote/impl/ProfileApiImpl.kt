/*
 * Exposes the ProfileApi endpoints as RxJava Singles that run on the IO scheduler and report on
 * the Android main thread. The delete and the two reads reuse shared constant sources and widen
 * their output with cast(ApiResponse::class.java), which checks each emitted value at runtime and
 * fails the Single with ClassCastException if it is not an ApiResponse. Only the image upload uses
 * the injected Context, to read the stored access token.
 */
package whiz.u.library.data.remote.impl

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import unnamed.CoreDataFetchSingle
import unnamed.EndpointFetchSubscriber
import unnamed.FetchOnSubscribe
import unnamed.InstructorProfileUpdate
import unnamed.RequestSubscriber

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.ProfileApi
import whiz.u.library.utility.retrieveAuthenticationInformation

class ProfileApiImpl(val context: Context) : ProfileApi {

    override fun deleteProfileImage(): Single<ApiResponse> = Single.create(CoreDataFetchSingle.PROFILE_DELETE).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getProfileInformation(): Single<ApiResponse> = Single.create(EndpointFetchSubscriber.guardianProfile).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun listSectionIds(): Single<ApiResponse> = Single.create(FetchOnSubscribe.CLASS_SECTIONS).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun saveProfileImage(profileImage: File): Single<ApiResponse> {
        // If no authentication information or token is stored, an empty string is used. It is
        // still registered and passed to the request, and no error is raised here. Both the lookup
        // and the registration happen at call time, before subscription.
        val accessToken = retrieveAuthenticationInformation(context)?.accessToken ?: ""
        USparkLibrary.registerHeaderForUploading(accessToken)
        return Single.create(
            RequestSubscriber(profileImage, accessToken)
        ).cast(ApiResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateInstructorProfile(officeRoom: String, officePhone: String, instructorEmail: String, personalEmail: String, personalPhone: String): Single<ApiResponse> {
        return Single.create<ApiResponse>(
            InstructorProfileUpdate(officeRoom, officePhone, instructorEmail, personalEmail, personalPhone)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
