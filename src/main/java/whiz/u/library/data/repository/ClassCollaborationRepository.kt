/*
 * Declares class-collaboration access: posts, comments, seen and liked lists, and online-class
 * links. Methods mostly come in two families: Long ids with DataWrapper, and V3 methods with
 * String ids and DataWrapperX. Ids from one family should not be passed to the other. Calls that
 * upload take local Files plus a progress callback that receives two Longs and the Fuel Request in
 * flight.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Request
import java.io.File
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.entity.Post

interface ClassCollaborationRepository {
    fun getClassCollaborationSemester(): LiveData<DataWrapper<ClassCollaborationSemester>>

    fun getClass(id: Long): LiveData<DataWrapper<ClassGroup>>

    fun listPosts(id: Long): LiveData<DataWrapper<List<Post>>>

    fun listComments(postId: Long): LiveData<DataWrapper<List<Post>>>

    /**
     * The callback gets two Long progress values and the Fuel Request for the upload.
     */
    fun createPost(
        classId: Long,
        message: String,
        attachments: List<File>,
        creatingPostProgressUpdated: (Long, Long, Request) -> Unit
    ): LiveData<DataWrapper<ApiResult>>

    fun deletePost(postId: Long): LiveData<DataWrapper<ApiResult>>

    /**
     * Passes new files and already uploaded attachments separately, and identifies the target by
     * both section and post ids.
     */
    fun editPost(
        sectionId: Long,
        postId: Long,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        editingPostProgressUpdated: (Long, Long, Request) -> Unit
    ): LiveData<DataWrapper<ApiResult>>

    fun listPostSeenByUsers(postId: Long): LiveData<DataWrapper<List<String>>>

    fun listPostLikedByUsers(postId: Long): LiveData<DataWrapper<List<String>>>

    /**
     * Overloaded with the String form below: a Long class id yields PlatformOnlineClass entries,
     * while a whenType String yields OnlineClass items.
     */
    fun listOnlineClasses(classId: Long): LiveData<DataWrapper<List<PlatformOnlineClass>>>

    fun listOnlineClasses(whenType: String): LiveData<DataWrapper<List<OnlineClass>>>

    fun getOnlineClass(classId: Long): LiveData<DataWrapper<OnlineClass>>

    /**
     * Only displayName may be null; isGeneratedUrl and isShown are sent along with the URL.
     */
    fun saveOnlineClass(
        onlineClassPlatformId: String,
        sectionId: Long,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean
    ): LiveData<DataWrapper<String>>

    fun getMSTeamsUrl(sectionId: Long): LiveData<DataWrapper<OnlineClass>>

    /**
     * Keyed by a Long class id, yet returns DataWrapperX, unlike the other Long-id methods.
     */
    fun enableTeamOnlineClass(
        classId: Long,
        isMsTeamEnabled: Boolean
    ): LiveData<DataWrapperX<String>>

    /**
     * Returns nothing, so callers receive no result or error from this call.
     */
    fun readPost(id: Long)

    fun listClassGroupsV3(): LiveData<DataWrapperX<ClassCollaborationSemester>>

    fun listClassSharedSections(classGroupId: String): LiveData<DataWrapperX<List<ShareSectionClass>>>

    fun listPostsV3(
        classGroupId: String,
    ): LiveData<DataWrapperX<List<Post>>>


    fun listCommentsV3(
        postId: String,
    ): LiveData<DataWrapperX<List<Post>>>

    fun deletePostV3(
        postId: String,
    ): LiveData<DataWrapperX<ApiResult>>

    /**
     * Identifies the target by String group and post ids instead of a Long section id.
     */
    fun editPostV3(
        classGroupId: String,
        postId: String,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        editingPostProgressUpdated: (Long, Long, Request) -> Unit,
    ): LiveData<DataWrapperX<ApiResult>>

    fun createPostV3(
        classGroupId: String,
        message: String,
        attachments: List<File>,
        creatingPostProgressUpdated: (Long, Long, Request) -> Unit,
    ): LiveData<DataWrapperX<ApiResult>>

    fun listPostSeenByUsersV3(
        postId: String,
    ): LiveData<DataWrapperX<List<String>>>


    fun listPostLikedByUsersV3(
        postId: String,
    ): LiveData<DataWrapperX<List<String>>>

    fun listOnlineClassesV3(
        classGroupId: String,
    ): LiveData<DataWrapperX<List<PlatformOnlineClass>>>

    /**
     * Takes the String group id in place of sectionId; otherwise it has the same parameters as
     * saveOnlineClass.
     */
    fun saveOnlineClassV3(
        classGroupId: String,
        onlineClassPlatformId: String,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean,
    ): LiveData<DataWrapperX<String>>


    fun getMSTeamsUrlV3(
        classGroupId: String,
    ): LiveData<DataWrapperX<OnlineClass>>

}
