/*
 * Declares class collaboration operations for posts, comments, likes, views, online-class links
 * and members, mostly in pairs. The older form of each pair is keyed by Long class, section or
 * post ids and returns ApiResponse. The V3 form is keyed by String ids and returns ApiResponseX.
 * Post creation and editing take Files plus a callback of type (Long, Long, Request) -> Unit,
 * where Request is the Fuel library's request type. readPost returns no Single at all.
 */
package whiz.u.library.data.remote

import com.github.kittinunf.fuel.core.Request
import io.reactivex.Single
import java.io.File
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Attachment

interface ClassCollaborationApi {

    fun listPosts(id: Long): Single<ApiResponse>

    fun listPostsV3(classGroupId: String): Single<ApiResponseX>

    fun getCollaborationSemester(): Single<ApiResponse>

    fun getMember(classId: Long): Single<ApiResponse>

    /**
     * displayName is nullable. isGeneratedUrl and isShown are separate flags sent alongside the
     * url.
     */
    fun saveOnlineClass(
        onlineClassPlatformId: String,
        sectionId: Long,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean
    ): Single<ApiResponse>

    fun saveOnlineClassV3(
        classGroupId: String,
        onlineClassPlatformId: String,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean
    ): Single<ApiResponseX>

    /**
     * Keyed by a Long classId yet returning ApiResponseX. The other Long-keyed members here return
     * ApiResponse or nothing.
     */
    fun enableTeamOnlineClass(classId: Long,
                              isMsTeamEnabled: Boolean): Single<ApiResponseX>

    fun getOnlineClass(classId: Long): Single<ApiResponse>

    /**
     * Overloaded with listOnlineClasses(whenType: String), and Kotlin picks the overload by
     * argument type. Passing a Long or a String therefore runs different operations.
     */
    fun listOnlineClasses(classId: Long): Single<ApiResponse>

    fun listOnlineClasses(whenType: String): Single<ApiResponse>

    fun listOnlineClassesV3(classGroupId: String): Single<ApiResponseX>

    fun getMSTeamsUrl(sectionId: Long): Single<ApiResponse>

    fun getMSTeamsUrlV3(classGroupId: String): Single<ApiResponseX>

    /**
     * attachments holds new Files. The callback type (Long, Long, Request) -> Unit is shared with
     * createPostV3, editPost and editPostV3.
     */
    fun createPost(
        classId: Long,
        message: String,
        attachments: List<File>,
        creatingPostProgressUpdated: (Long, Long, Request) -> Unit
    ): Single<ApiResponse>

    fun createPostV3(
        classGroupId: String,
        message: String,
        attachments: List<File>,
        creatingPostProgressUpdated: (Long, Long, Request) -> Unit
    ): Single<ApiResponseX>

    /**
     * New Files and already stored Attachment entries arrive in separate lists, so callers must
     * keep the two kinds apart.
     */
    fun editPost(
        sectionId: Long,
        postId: Long,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        editingPostProgressUpdated: (Long, Long, Request) -> Unit
    ): Single<ApiResponse>

    fun editPostV3(
        classGroupId: String,
        postId: String,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        editingPostProgressUpdated: (Long, Long, Request) -> Unit
    ): Single<ApiResponseX>

    fun deletePost(postId: Long): Single<ApiResponse>

    fun deletePostV3(postId: String): Single<ApiResponseX>

    fun listComments(postId: Long): Single<ApiResponse>

    fun listCommentsV3(postId: String): Single<ApiResponseX>

    /**
     * Declared with no return type, so it returns Unit. The caller gets no Single through which to
     * observe success or failure.
     */
    fun readPost(id: Long)

    /**
     * postId is nullable here, unlike in deletePost and listComments.
     */
    fun listPostLikedByUsers(postId: Long?): Single<ApiResponse>

    fun listPostLikedByUsersV3(postId: String): Single<ApiResponseX>

    fun listPostSeenByUsers(postId: Long?): Single<ApiResponse>

    fun listPostSeenByUsersV3(postId: String): Single<ApiResponseX>

    fun listClassSharedSections(classGroupId: String): Single<ApiResponseX>

    fun listClassGroupsV3(): Single<ApiResponseX>
}
