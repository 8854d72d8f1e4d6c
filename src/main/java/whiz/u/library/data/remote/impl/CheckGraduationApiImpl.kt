/*
 * Exposes graduation-plan requests as RxJava Singles. Each Single runs its subscribe work on the
 * IO scheduler and delivers the result on the Android main thread. Nothing runs until a caller
 * subscribes, and each new subscription runs the work again.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.EWalletQRSubscribe
import unnamed.EndpointFetchSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Term
import whiz.u.library.data.remote.CheckGraduationApi

@Suppress("UNCHECKED_CAST")
class CheckGraduationApiImpl : CheckGraduationApi {

  override fun getCheckGraduationPlan(): Single<ApiResponseX> =
      Single.create<ApiResponseX>(EndpointFetchSubscriber.graduationPlan as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * The term goes to EWalletQRSubscribe as given. Because generics are erased, the cast only
   * changes the static type and is not checked here.
   */
  override fun saveCheckGraduationPlan(term: Term): Single<ApiResponseX> =
      Single.create(EWalletQRSubscribe(term, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
