package whiz.u.library.data.remote.impl

import android.content.Context
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPost
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.ClassGroupPostSubscribe
import unnamed.ClassGroupSubscribe
import unnamed.ClassGroupsSubscribe
import unnamed.CommentsSubscribe
import unnamed.CreatePostSubscribe
import unnamed.CreatePostV3Subscribe
import unnamed.EditPostSubscribe
import unnamed.EditPostV3Subscribe
import unnamed.EndpointSubscriber
import unnamed.ListPostsSubscribe
import unnamed.MemberSubscribe
import unnamed.MsTeamsUrlSubscribe
import unnamed.OnlineClassesByTypeSubscribe
import unnamed.OnlineClassesSubscribe
import unnamed.OnlineClassesV3Subscribe
import unnamed.PostLikedByUsersSubscribe
import unnamed.PostOnlineClassSubscribe
import unnamed.PostSeenByUsersSubscribe
import unnamed.PostSeenByUsersV3Subscribe
import unnamed.PostV3Subscribe
import unnamed.SaveOnlineClassSubscribe
import unnamed.SaveOnlineClassV3Subscribe
import unnamed.SharedSectionsSubscribe
import unnamed.TeamOnlineClassSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.remote.ClassCollaborationApi
import whiz.u.library.extension.fetch
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.retrieveAuthenticationInformation

/**
 * Every Single here does its work on the IO scheduler and delivers results on the Android main
 * thread, so subscribers may update views directly.
 */
class ClassCollaborationApiImpl(@JvmField val context: Context) : ClassCollaborationApi {

  override fun createPost(classId: Long, message: String,
      attachments: List<File>,
      creatingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponse> {
    // The token is read once, when this method is called. A later subscription still uses this
    // value even if the stored authentication changes. If no authentication record exists, the
    // empty-string fallback is used instead of failing.
    val accessToken = context.retrieveAuthenticationInformation()?.accessToken ?: ""
    // The upload header is registered when this method is called, before any subscription. It is
    // registered even if the returned Single is never subscribed.
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    // The same token that was registered as the header is also handed to the subscriber, so both
    // use one value.
    return Single.create<ApiResponse>(
        CreatePostSubscribe(classId, message, attachments, creatingPostProgressUpdated, accessToken))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  override fun createPostV3(classGroupId: String, message: String,
      attachments: List<File>,
      creatingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponseX> {
    // As in createPost, the token is resolved and registered eagerly, not at subscription time.
    val accessToken = context.retrieveAuthenticationInformation()?.accessToken ?: ""
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    return Single.create<ApiResponseX>(
        CreatePostV3Subscribe(classGroupId, message, attachments, creatingPostProgressUpdated,
            accessToken))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * deletePost and getOnlineClass share PostOnlineClassSubscribe and differ only in the trailing
   * number, so the two values must not be swapped.
   */
  override fun deletePost(postId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(PostOnlineClassSubscribe(postId, 2))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Shares PostV3Subscribe with listPostLikedByUsersV3; only the trailing number tells the two
   * calls apart.
   */
  override fun deletePostV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(PostV3Subscribe(postId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun editPost(sectionId: Long, postId: Long, message: String,
      attachments: List<File>, existingAttachments: List<Attachment>,
      editingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponse> {
    // As in createPost, the token is resolved and registered eagerly, not at subscription time.
    val accessToken = context.retrieveAuthenticationInformation()?.accessToken ?: ""
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    // The constructor takes message before postId, and existingAttachments before attachments.
    // This is a different order from this method's parameters, so keep the mapping if either side
    // changes.
    return Single.create<ApiResponse>(
        EditPostSubscribe(sectionId, message, postId, existingAttachments, attachments,
            editingPostProgressUpdated, accessToken))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  override fun editPostV3(classGroupId: String, postId: String, message: String,
      attachments: List<File>, existingAttachments: List<Attachment>,
      editingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponseX> {
    val accessToken = context.retrieveAuthenticationInformation()?.accessToken ?: ""
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    // Same argument reordering as editPost: message before postId, and existingAttachments before
    // new attachments.
    return Single.create<ApiResponseX>(
        EditPostV3Subscribe(classGroupId, message, postId, existingAttachments, attachments,
            editingPostProgressUpdated, accessToken))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  override fun enableTeamOnlineClass(classId: Long,
      isMsTeamEnabled: Boolean): Single<ApiResponseX> =
      Single.create<ApiResponseX>(TeamOnlineClassSubscribe(classId, isMsTeamEnabled))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getCollaborationSemester(): Single<ApiResponse> =
      Single.create<ApiResponse>(EndpointSubscriber.classes)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getMSTeamsUrl(sectionId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(MsTeamsUrlSubscribe(sectionId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Shares ClassGroupPostSubscribe with listCommentsV3, which passes a post id instead of a class
   * group id.
   */
  override fun getMSTeamsUrlV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ClassGroupPostSubscribe(classGroupId, 1))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getMember(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(MemberSubscribe(classId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getOnlineClass(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(PostOnlineClassSubscribe(classId, 1))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listClassGroupsV3(): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ClassGroupsSubscribe.listClassGroups)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listClassSharedSections(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(SharedSectionsSubscribe(classGroupId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listComments(postId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(CommentsSubscribe(postId, 1))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listCommentsV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ClassGroupPostSubscribe(postId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Overloaded with listOnlineClasses(classId: Long). The argument type picks the overload, so a
   * String here never reaches the class-id request.
   */
  override fun listOnlineClasses(whenType: String): Single<ApiResponse> =
      Single.create<ApiResponse>(OnlineClassesByTypeSubscribe(whenType, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listOnlineClassesV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(OnlineClassesV3Subscribe(classGroupId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * postId may be null and is passed through unchanged.
   */
  override fun listPostLikedByUsers(postId: Long?): Single<ApiResponse> =
      Single.create<ApiResponse>(PostLikedByUsersSubscribe(postId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPostLikedByUsersV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(PostV3Subscribe(postId, 1))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPostSeenByUsers(postId: Long?): Single<ApiResponse> =
      Single.create<ApiResponse>(PostSeenByUsersSubscribe(postId, 2))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPostSeenByUsersV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(PostSeenByUsersV3Subscribe(postId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPosts(id: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(ListPostsSubscribe(id, 2))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Shares ClassGroupSubscribe with getClassGroupWithdrawalRequestCount; only the trailing number
   * differs.
   */
  override fun listPostsV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ClassGroupSubscribe(classGroupId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Returns nothing. The response only goes to printApiResponse, so callers get no success or
   * failure signal.
   */
  override fun readPost(id: Long) {
    // The id is interpolated straight into the path.
    fetch("/v1/posts/$id/read".httpPost()) { request, response, _ ->
      printApiResponse(request, response)
    }
  }

  override fun saveOnlineClass(onlineClassPlatformId: String, sectionId: Long,
      displayName: String?, url: String, isGeneratedUrl: Boolean,
      isShown: Boolean): Single<ApiResponse> =
      Single.create<ApiResponse>(
          SaveOnlineClassSubscribe(sectionId, onlineClassPlatformId, displayName, url,
              isGeneratedUrl, isShown))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun saveOnlineClassV3(classGroupId: String, onlineClassPlatformId: String,
      displayName: String?, url: String, isGeneratedUrl: Boolean,
      isShown: Boolean): Single<ApiResponseX> =
      Single.create<ApiResponseX>(
          SaveOnlineClassV3Subscribe(classGroupId, onlineClassPlatformId, displayName, url,
              isGeneratedUrl, isShown))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Overload chosen for a Long class id; see the String overload above.
   */
  override fun listOnlineClasses(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(OnlineClassesSubscribe(classId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
