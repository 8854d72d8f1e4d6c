/*
 * Exposes the major-declaration remote calls as RxJava Singles of ApiResponseX. Each method wraps
 * a request object in Single.create and hands it the emitter, runs that work on the IO scheduler,
 * and delivers the result on the Android main thread. Nothing runs until a caller subscribes, and
 * each subscription starts the request again.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FetchOnSubscribe
import unnamed.CoreDataFetchSingle
import unnamed.RemoteFetchOnSubscribe
import unnamed.MajorPetitionSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.MajorDeclarationApi

/**
 * Silences warnings for the emitter casts below. Generics are erased, so each cast only changes
 * the compile-time type and cannot fail at that point.
 */
@Suppress("UNCHECKED_CAST")
class MajorDeclarationApiImpl : MajorDeclarationApi {

  override fun getDivisions(): Single<ApiResponseX> =
    Single.create<ApiResponseX> { FetchOnSubscribe.FACULTIES.subscribe(it as SingleEmitter<Any>) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun getMajors(divisionId: Long): Single<ApiResponseX> =
    Single.create<ApiResponseX> { RemoteFetchOnSubscribe(divisionId, 2).subscribe(it as SingleEmitter<Any>) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun getMajorChangingStatus(): Single<ApiResponseX> =
    Single.create<ApiResponseX> { CoreDataFetchSingle.PETITIONS.subscribe(it as SingleEmitter<Any>) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun submitMajorChanging(
    divisionId: Long,
    majorId: Long,
    reason: String
  ): Single<ApiResponseX> =
    Single.create<ApiResponseX> {
      MajorPetitionSubscriber(
        divisionId,
        majorId,
        reason
      ).subscribe(it)
    }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
