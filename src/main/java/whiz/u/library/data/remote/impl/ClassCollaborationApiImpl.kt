/*
 * Adapts class-collaboration requests for posts, comments, members, online classes and Teams links
 * to RxJava Singles. Each method builds a SingleOnSubscribe from its arguments and wraps it with
 * Single.create, so the request starts only on subscription, runs on the IO scheduler and reports
 * on the main thread; resubscribing repeats it. Before building the Single, the upload methods
 * read the stored access token through the context and register it as the upload header. V3
 * methods take String identifiers where they take any and return ApiResponseX, while most others
 * take Long ids and return ApiResponse. Only readPost sends its request directly and returns
 * nothing.
 */
package whiz.u.library.data.remote.impl

import android.content.Context
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPost
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.ApiFetchSubscriber
import unnamed.ApiRequestSubscriber3
import unnamed.ApiRequestSubscriber4
import unnamed.ApiRequestSubscriber5
import unnamed.ClassGroupSubscribe
import unnamed.ClassRoomRequestSubscriber
import unnamed.CreatePostSingle
import unnamed.CreatePostUploadSubscriber
import unnamed.EditPostUploadSingle
import unnamed.EditPostUploadSubscriber
import unnamed.EndpointSubscriber
import unnamed.FetchByKindSingleSource
import unnamed.FetchOnSubscribe
import unnamed.FetchOnSubscribe4
import unnamed.FetchSubscriber
import unnamed.OnlineClassUpdateSubscriber
import unnamed.PostSeenByUsersSubscribe
import unnamed.RemoteFetchOnSubscribe2
import unnamed.RemoteFetchSingle
import unnamed.RemoteFetchSubscriber3
import unnamed.RequestSubscriber3
import unnamed.SaveOnlineClassSubscribe
import unnamed.SingleFetchOnSubscribe
import unnamed.UpdateOnlineClassSingle
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.remote.ClassCollaborationApi
import whiz.u.library.extension.fetch
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.retrieveAuthenticationInformation

/**
 * The context is read only to look up stored authentication information in the four upload
 * methods.
 */
class ClassCollaborationApiImpl(@JvmField val context: Context) : ClassCollaborationApi {

  /**
   * The token lookup and header registration run when this method is called, on the calling
   * thread, not on subscription. The progress callback, which receives two Long values and the
   * Fuel Request, is handed to the upload subscriber as an argument.
   */
  override fun createPost(classId: Long, message: String,
      attachments: List<File>,
      creatingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponse> {
    // A missing login or token falls back to an empty string instead of throwing. That same value
    // reaches both the header registration and the subscriber.
    val accessToken = retrieveAuthenticationInformation(context)?.accessToken ?: ""
    // This is called before the Single exists, so it happens once per call to createPost, no
    // matter how many times the returned Single is subscribed.
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    return Single.create<ApiResponse>(
        CreatePostUploadSubscriber(classId, message, attachments, creatingPostProgressUpdated, accessToken) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Uses the same token and header steps as createPost, but is keyed by a String class group id
   * and returns ApiResponseX. CreatePostSingle is passed without a cast, so its declared type
   * already fits Single.create<ApiResponseX>.
   */
  override fun createPostV3(classGroupId: String, message: String,
      attachments: List<File>,
      creatingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponseX> {
    val accessToken = retrieveAuthenticationInformation(context)?.accessToken ?: ""
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    return Single.create<ApiResponseX>(
        CreatePostSingle(classGroupId, message, attachments, creatingPostProgressUpdated,
            accessToken))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * FetchSubscriber also backs getOnlineClass, with 1 instead of 2 as its second argument. The two
   * calls differ only in that value and in which id is passed.
   */
  override fun deletePost(postId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(FetchSubscriber(postId, 2) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * The same ApiRequestSubscriber3 class with 1 as its second argument backs
   * listPostLikedByUsersV3, so keep 0 paired with this method.
   */
  override fun deletePostV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ApiRequestSubscriber3(postId, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * EditPostUploadSingle takes message before postId and existing attachments before new files,
   * unlike this method's parameter order.
   */
  override fun editPost(sectionId: Long, postId: Long, message: String,
      attachments: List<File>, existingAttachments: List<Attachment>,
      editingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponse> {
    val accessToken = retrieveAuthenticationInformation(context)?.accessToken ?: ""
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    return Single.create<ApiResponse>(
        EditPostUploadSingle(sectionId, message, postId, existingAttachments, attachments,
            editingPostProgressUpdated, accessToken))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Uses the same reordering as editPost. Because classGroupId, message and postId are all
   * Strings, a wrong order would still compile, so keep message second and postId third.
   */
  override fun editPostV3(classGroupId: String, postId: String, message: String,
      attachments: List<File>, existingAttachments: List<Attachment>,
      editingPostProgressUpdated: (Long, Long, Request) -> Unit): Single<ApiResponseX> {
    val accessToken = retrieveAuthenticationInformation(context)?.accessToken ?: ""
    USparkLibrary.registerHeaderForUploadingFile(accessToken)
    return Single.create<ApiResponseX>(
        EditPostUploadSubscriber(classGroupId, message, postId, existingAttachments, attachments,
            editingPostProgressUpdated, accessToken) as SingleOnSubscribe<ApiResponseX>)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Although it is keyed by a Long class id, this returns ApiResponseX, unlike every other
   * Long-keyed method in this class.
   */
  override fun enableTeamOnlineClass(classId: Long,
      isMsTeamEnabled: Boolean): Single<ApiResponseX> =
      Single.create<ApiResponseX>(OnlineClassUpdateSubscriber(classId, isMsTeamEnabled) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Takes no argument; the subscriber is read from EndpointSubscriber.classes rather than
   * constructed per call.
   */
  override fun getCollaborationSemester(): Single<ApiResponse> =
      Single.create<ApiResponse>(EndpointSubscriber.classes as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * No cast is needed because ClassRoomRequestSubscriber already satisfies
   * SingleOnSubscribe<ApiResponse>. The same holds for the subscribers in listPostSeenByUsers,
   * saveOnlineClass and listOnlineClasses(Long).
   */
  override fun getMSTeamsUrl(sectionId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(ClassRoomRequestSubscriber(sectionId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Here ApiFetchSubscriber gets 1 and a class group id, while listCommentsV3 passes it 0 and a
   * post id.
   */
  override fun getMSTeamsUrlV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ApiFetchSubscriber(classGroupId, 1) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getMember(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(RemoteFetchSingle(classId, 0) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun getOnlineClass(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(FetchSubscriber(classId, 1) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Like getCollaborationSemester, this uses a predefined member of FetchOnSubscribe instead of
   * building a subscriber from arguments.
   */
  override fun listClassGroupsV3(): Single<ApiResponseX> =
      Single.create<ApiResponseX>(FetchOnSubscribe.CLASS_GROUPS as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listClassSharedSections(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ApiRequestSubscriber5(classGroupId, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listComments(postId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(RemoteFetchSubscriber3(postId, 1) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listCommentsV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ApiFetchSubscriber(postId, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * The String whenType separates this overload from listOnlineClasses(Long). A Long argument
   * resolves to the FetchOnSubscribe4 version instead.
   */
  override fun listOnlineClasses(whenType: String): Single<ApiResponse> =
      Single.create<ApiResponse>(SingleFetchOnSubscribe(whenType, 0) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listOnlineClassesV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(RequestSubscriber3(classGroupId, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * postId is nullable and reaches FetchByKindSingleSource unchanged; nothing in this method
   * rejects null. listPostSeenByUsers treats its nullable id the same way.
   */
  override fun listPostLikedByUsers(postId: Long?): Single<ApiResponse> =
      Single.create<ApiResponse>(FetchByKindSingleSource(postId, 0) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPostLikedByUsersV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ApiRequestSubscriber3(postId, 1) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPostSeenByUsers(postId: Long?): Single<ApiResponse> =
      Single.create<ApiResponse>(PostSeenByUsersSubscribe(postId, 2))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPostSeenByUsersV3(postId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ApiRequestSubscriber4(postId, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listPosts(id: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(RemoteFetchOnSubscribe2(id, 2) as SingleOnSubscribe<ApiResponse>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * ClassGroupSubscribe with 0 backs this call. ClassMemberApiImpl uses the same class with 1 for
   * getClassGroupWithdrawalRequestCount.
   */
  override fun listPostsV3(classGroupId: String): Single<ApiResponseX> =
      Single.create<ApiResponseX>(ClassGroupSubscribe(classGroupId, 0) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Unlike the other methods, this returns no Single. The path is built from the id (id 42 gives
   * /v1/posts/42/read) and sent through the fetch extension. The callback ignores its third
   * argument and only logs the request and response, so the caller gets neither a result nor an
   * error.
   */
  override fun readPost(id: Long) {
    "/v1/posts/$id/read".httpPost().fetch { request, response, _ ->
      printApiResponse(request, response)
    }
  }

  /**
   * The subscriber takes sectionId before onlineClassPlatformId, the reverse of this method's
   * parameter order. isGeneratedUrl and isShown are both Booleans, so a swap between them would
   * compile; keep their positions.
   */
  override fun saveOnlineClass(onlineClassPlatformId: String, sectionId: Long,
      displayName: String?, url: String, isGeneratedUrl: Boolean,
      isShown: Boolean): Single<ApiResponse> =
      Single.create<ApiResponse>(
          SaveOnlineClassSubscribe(sectionId, onlineClassPlatformId, displayName, url,
              isGeneratedUrl, isShown))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * classGroupId, onlineClassPlatformId and url are all Strings and displayName is a nullable
   * String, so only the order shown keeps each value in its own slot.
   */
  override fun saveOnlineClassV3(classGroupId: String, onlineClassPlatformId: String,
      displayName: String?, url: String, isGeneratedUrl: Boolean,
      isShown: Boolean): Single<ApiResponseX> =
      Single.create<ApiResponseX>(
          UpdateOnlineClassSingle(classGroupId, onlineClassPlatformId, displayName, url,
              isGeneratedUrl, isShown) as SingleOnSubscribe<ApiResponseX>)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * This overload is chosen by a Long argument. Like the String version it returns ApiResponse,
   * but it goes through FetchOnSubscribe4.
   */
  override fun listOnlineClasses(classId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(FetchOnSubscribe4(classId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
