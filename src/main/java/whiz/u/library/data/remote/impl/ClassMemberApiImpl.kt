/*
 * Wraps class-member requests as RxJava Singles that run on the IO scheduler and emit on the
 * Android main thread. The one Long-keyed call returns ApiResponse, and both String class-group
 * calls return ApiResponseX.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ClassGroupSubscribe
import unnamed.IdEndpointSubscriber
import unnamed.RemoteFetchSingle2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.ClassMemberApi

class ClassMemberApiImpl : ClassMemberApi {

  /**
   * Reuses the ClassGroupSubscribe class that ClassCollaborationApiImpl.listPostsV3 builds with 0;
   * here the second argument is 1.
   */
  override fun getClassGroupWithdrawalRequestCount(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ClassGroupSubscribe(classGroupId, 1) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getClassMembers(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(IdEndpointSubscriber(classId, 1) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * The V3 counterpart of getClassMembers, keyed by a String class group id instead of a Long
   * class id and returning ApiResponseX.
   */
  override fun getClassMembersV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(RemoteFetchSingle2(classGroupId, 1) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
