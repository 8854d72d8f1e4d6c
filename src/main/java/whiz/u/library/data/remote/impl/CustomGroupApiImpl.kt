/*
 * Exposes the class-group sharing calls as RxJava Singles. Each method wraps a request object in
 * Single.create, so nothing runs until a caller subscribes, and every new subscription repeats the
 * request. subscribeOn(Schedulers.io()) moves that work to the IO pool.
 * observeOn(AndroidSchedulers.mainThread()) hands the result or error back on the Android main
 * thread, so callbacks may touch views, but callers must not block waiting on them.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ClassGroupShareDeleter
import unnamed.ClassGroupSectionPutSubscriber
import unnamed.RequestSubscriber
import unnamed.RequestSubscriber3
import unnamed.ApiFetchSubscriber3
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.CustomGroupApi

/**
 * Needed for the casts to SingleOnSubscribe<ApiResponseX>. Generics are erased, so those casts
 * only check for SingleOnSubscribe itself, and a wrong element type would only surface where a
 * value is read as ApiResponseX.
 */
@Suppress("UNCHECKED_CAST")
class CustomGroupApiImpl : CustomGroupApi {

    override fun addClassGroupSharedSection(
        classGroupId: String,
        classGroupSectionIds: List<String>
    ): Single<ApiResponseX> {
        return Single.create(RequestSubscriber(classGroupId, classGroupSectionIds, 0) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteSectionFromClassGroup(
        classGroupId: String,
        classGroupSectionId: String
    ): Single<ApiResponseX> {
        return Single.create(ClassGroupShareDeleter(classGroupId, classGroupSectionId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getShareSections(classGroupId: String): Single<ApiResponseX> {
        return Single.create(RequestSubscriber3(classGroupId, 1) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getShareSectionsOption(classGroupId: String): Single<ApiResponseX> {
        return Single.create(ApiFetchSubscriber3(classGroupId, 1) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateClassGroupSharedSection(
        classGroupId: String,
        classGroupSectionId: String
    ): Single<ApiResponseX> {
        return Single.create(ClassGroupSectionPutSubscriber(classGroupId, classGroupSectionId) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
