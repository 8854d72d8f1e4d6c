/*
 * Exposes class collaboration operations (online classes, posts, comments, seen-by and liked-by
 * lists, semesters and class groups) as LiveData by forwarding each call to the remote API object.
 * Every method that returns a value builds an anonymous MutableLiveData whose init block starts
 * the remote call and subscribes with a consumer that is handed that same LiveData. The request
 * therefore begins when the object is constructed, not when it is first observed. Methods keyed by
 * Long ids return DataWrapper, while the V3 methods take String ids and return DataWrapperX. No
 * state is kept between calls, so each call makes a fresh request and a fresh LiveData.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.kittinunf.fuel.core.Request

import java.io.File

import unnamed.ApiResponseConsumer
import unnamed.ApiResponseDispatcher
import unnamed.ClassGroupResponseConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import unnamed.ResponseLiveDataConsumer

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
import whiz.u.library.data.remote.impl.ClassCollaborationApiImpl
import whiz.u.library.data.repository.ClassCollaborationRepository

/**
 * Holds only the remote source and no cache or stored results, so data reaches callers solely
 * through the LiveData each method returns.
 */
class ClassCollaborationRepositoryImpl(private val remoteSource: ClassCollaborationApiImpl): ClassCollaborationRepository {

    /**
     * Returns before any response arrives, and the LiveData has no value until something posts to
     * it; the only reference handed out here is the one given to ApiResponseConsumer. On failure
     * the error handler only prints the stack trace and sets nothing, so observers then receive no
     * value at all.
     */
    override fun getMSTeamsUrl(sectionId: Long): LiveData<DataWrapper<OnlineClass>> {
        return object : MutableLiveData<DataWrapper<OnlineClass>>() {
            init {
                // Runs inside init of the anonymous subclass, so this is the LiveData being
                // returned and the request is issued during construction, even if no observer ever
                // attaches.
                remoteSource.getMSTeamsUrl(sectionId)
                    .subscribe(
                        ApiResponseConsumer(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * V3 counterpart of getMSTeamsUrl that names the class group by a String id and yields
     * DataWrapperX, so observers of the two versions need different wrapper types.
     */
    override fun getMSTeamsUrlV3(classGroupId: String): LiveData<DataWrapperX<OnlineClass>> {
        return object : MutableLiveData<DataWrapperX<OnlineClass>>() {
            init {
                // The value returned by subscribe is not kept, so this class offers no way to
                // cancel the request once it has started.
                remoteSource.getMSTeamsUrlV3(classGroupId)
                    .subscribe(
                        LiveDataResponseConsumer(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Sends the Boolean unchanged alongside the class id; the server's reply is surfaced as a
     * String inside DataWrapperX.
     */
    override fun enableTeamOnlineClass(classId: Long, isMsTeamEnabled: Boolean): LiveData<DataWrapperX<String>> {
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.enableTeamOnlineClass(classId, isMsTeamEnabled)
                    .subscribe(
                        ResponseConsumer(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Same shape as getMSTeamsUrl, keyed by class id, with the result routed through
     * ResponseDispatchConsumer.
     */
    override fun getOnlineClass(classId: Long): LiveData<DataWrapper<OnlineClass>> {
        return object : MutableLiveData<DataWrapper<OnlineClass>>() {
            init {
                remoteSource.getOnlineClass(classId)
                    .subscribe(
                        ResponseDispatchConsumer(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Unlike every other method it returns nothing and attaches no subscription or error handler
     * here, so callers get no success or failure signal from this repository.
     */
    override fun readPost(id: Long) {
        remoteSource.readPost(id)
    }

    /**
     * Newly picked files and the attachments already on the post travel as two separate lists. The
     * progress callback is handed to the remote source unchanged. For example, a call with
     * bytesCopied 250 and bytesTotal 1000 means a quarter of the upload has been copied.
     */
    override fun editPost(
        sectionId: Long,
        postId: Long,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        editingPostProgressUpdated: (bytesCopied: Long, bytesTotal: Long, request: Request) -> Unit
    ): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.editPost(sectionId, postId, message, attachments, existingAttachments, editingPostProgressUpdated)
                    .subscribe(
                        LiveDataResponseHandler(this, 7),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Same inputs as editPost except that the group and post are named by String ids; the outcome
     * arrives as DataWrapperX through ApiResponseDispatcher.
     */
    override fun editPostV3(
        classGroupId: String,
        postId: String,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        editingPostProgressUpdated: (bytesCopied: Long, bytesTotal: Long, request: Request) -> Unit
    ): LiveData<DataWrapperX<ApiResult>> {
        return object : MutableLiveData<DataWrapperX<ApiResult>>() {
            init {
                remoteSource.editPostV3(classGroupId, postId, message, attachments, existingAttachments, editingPostProgressUpdated)
                    .subscribe(
                        ApiResponseDispatcher(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Only the server's ApiResult is delivered. This repository holds no post list to update, so a
     * new listPosts call is how the remaining posts are obtained.
     */
    override fun deletePost(postId: Long): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.deletePost(postId)
                    .subscribe(
                        ResponseDispatchConsumer(this, 4),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * String-id variant of deletePost, delivering DataWrapperX through LiveDataResponseConsumer2.
     */
    override fun deletePostV3(postId: String): LiveData<DataWrapperX<ApiResult>> {
        return object : MutableLiveData<DataWrapperX<ApiResult>>() {
            init {
                remoteSource.deletePostV3(postId)
                    .subscribe(
                        LiveDataResponseConsumer2(this, 4),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Calls the remote getCollaborationSemester. getClass issues this same request, so using both
     * methods fetches the semester from the server twice.
     */
    override fun getClassCollaborationSemester(): LiveData<DataWrapper<ClassCollaborationSemester>> {
        return object : MutableLiveData<DataWrapper<ClassCollaborationSemester>>() {
            init {
                remoteSource.getCollaborationSemester()
                    .subscribe(
                        ResponseConsumer4(this, 4),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * The Long id is not sent to the server; it goes to the consumer alongside the LiveData. As a
     * result, the whole semester is downloaded on every call, whichever class is wanted.
     */
    override fun getClass(id: Long): LiveData<DataWrapper<ClassGroup>> {
        return object : MutableLiveData<DataWrapper<ClassGroup>>() {
            init {
                // The class is picked out of the collaboration semester by its id
                remoteSource.getCollaborationSemester()
                    .subscribe(
                        ClassGroupResponseConsumer(this, id),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * displayName is the only nullable argument and is forwarded as given, null included.
     */
    override fun saveOnlineClass(
        onlineClassPlatformId: String,
        sectionId: Long,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean
    ): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.saveOnlineClass(onlineClassPlatformId, sectionId, displayName, url, isGeneratedUrl, isShown)
                    .subscribe(
                        ResponseLiveDataConsumer(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Argument order differs from saveOnlineClass: here the String class group id comes first and
     * the platform id second, so moving a call between the two versions requires reordering.
     */
    override fun saveOnlineClassV3(
        classGroupId: String,
        onlineClassPlatformId: String,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean
    ): LiveData<DataWrapperX<String>> {
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.saveOnlineClassV3(classGroupId, onlineClassPlatformId, displayName, url, isGeneratedUrl, isShown)
                    .subscribe(
                        ResponseConsumer4(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Overloaded with listOnlineClasses(whenType) below, and Kotlin picks the overload by argument
     * type. listOnlineClasses(42L) lands here and yields PlatformOnlineClass items, while
     * listOnlineClasses("42") treats the String as whenType and yields OnlineClass items.
     */
    override fun listOnlineClasses(
        classId: Long
    ): LiveData<DataWrapper<List<PlatformOnlineClass>>> {
        return object : MutableLiveData<DataWrapper<List<PlatformOnlineClass>>>() {
            init {
                remoteSource.listOnlineClasses(classId)
                    .subscribe(
                        ResponseConsumer4(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Upload progress is reported through creatingPostProgressUpdated and the final ApiResult
     * through the returned LiveData, two separate channels that the caller must watch
     * independently.
     */
    override fun createPost(
        classId: Long,
        message: String,
        attachments: List<File>,
        creatingPostProgressUpdated: (bytesCopied: Long, bytesTotal: Long, request: Request) -> Unit
    ): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.createPost(classId, message, attachments, creatingPostProgressUpdated)
                    .subscribe(
                        ApiResponseConsumer(this, 4),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * String-id counterpart of createPost with the same progress callback, delivering DataWrapperX
     * through LiveDataResponseConsumer.
     */
    override fun createPostV3(
        classGroupId: String,
        message: String,
        attachments: List<File>,
        creatingPostProgressUpdated: (bytesCopied: Long, bytesTotal: Long, request: Request) -> Unit
    ): LiveData<DataWrapperX<ApiResult>> {
        return object : MutableLiveData<DataWrapperX<ApiResult>>() {
            init {
                remoteSource.createPostV3(classGroupId, message, attachments, creatingPostProgressUpdated)
                    .subscribe(
                        LiveDataResponseConsumer(this, 4),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Yields the same ClassCollaborationSemester type as getClassCollaborationSemester, but from a
     * different remote call and wrapped in DataWrapperX; getClass does not use this path.
     */
    override fun listClassGroupsV3(): LiveData<DataWrapperX<ClassCollaborationSemester>> {
        return object : MutableLiveData<DataWrapperX<ClassCollaborationSemester>>() {
            init {
                remoteSource.listClassGroupsV3()
                    .subscribe(
                        LiveDataResponseConsumer2(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Looks up the shared sections for one class group by its String id and returns them as a list
     * in DataWrapperX.
     */
    override fun listClassSharedSections(classGroupId: String): LiveData<DataWrapperX<List<ShareSectionClass>>> {
        return object : MutableLiveData<DataWrapperX<List<ShareSectionClass>>>() {
            init {
                remoteSource.listClassSharedSections(classGroupId)
                    .subscribe(
                        LiveDataResponseHandler(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * The String is sent as whenType rather than a class group id; for the online classes of a
     * class group use listOnlineClassesV3 instead.
     */
    override fun listOnlineClasses(
        whenType: String
    ): LiveData<DataWrapper<List<OnlineClass>>> {
        return object : MutableLiveData<DataWrapper<List<OnlineClass>>>() {
            init {
                remoteSource.listOnlineClasses(whenType)
                    .subscribe(
                        ResponseLiveDataConsumer(this, 5),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Returns PlatformOnlineClass items like listOnlineClasses(classId), but is keyed by a String
     * class group id and wrapped in DataWrapperX.
     */
    override fun listOnlineClassesV3(
        classGroupId: String
    ): LiveData<DataWrapperX<List<PlatformOnlineClass>>> {
        return object : MutableLiveData<DataWrapperX<List<PlatformOnlineClass>>>() {
            init {
                remoteSource.listOnlineClassesV3(classGroupId)
                    .subscribe(
                        ApiResponseConsumer(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Posts and comments share the Post type, since listComments also returns List<Post>.
     */
    override fun listPosts(id: Long): LiveData<DataWrapper<List<Post>>> {
        return object : MutableLiveData<DataWrapper<List<Post>>>() {
            init {
                remoteSource.listPosts(id)
                    .subscribe(
                        ApiResponseDispatcher(this, 7),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    override fun listPostsV3(classGroupId: String): LiveData<DataWrapperX<List<Post>>> {
        return object : MutableLiveData<DataWrapperX<List<Post>>>() {
            init {
                remoteSource.listPostsV3(classGroupId)
                    .subscribe(
                        ResponseConsumer(this, 7),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Users are returned as plain Strings rather than a user type, exactly as the remote source
     * supplies them.
     */
    override fun listPostSeenByUsers(postId: Long): LiveData<DataWrapper<List<String>>> {
        return object : MutableLiveData<DataWrapper<List<String>>>() {
            init {
                remoteSource.listPostSeenByUsers(postId)
                    .subscribe(
                        LiveDataResponseConsumer2(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * String post id variant of listPostSeenByUsers, routed through LiveDataResponseHandler.
     */
    override fun listPostSeenByUsersV3(postId: String): LiveData<DataWrapperX<List<String>>> {
        return object : MutableLiveData<DataWrapperX<List<String>>>() {
            init {
                remoteSource.listPostSeenByUsersV3(postId)
                    .subscribe(
                        LiveDataResponseHandler(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Same result shape as listPostSeenByUsers, List<String> in DataWrapper, but fetched from the
     * liked-by call.
     */
    override fun listPostLikedByUsers(postId: Long): LiveData<DataWrapper<List<String>>> {
        return object : MutableLiveData<DataWrapper<List<String>>>() {
            init {
                remoteSource.listPostLikedByUsers(postId)
                    .subscribe(
                        LiveDataResponseConsumer(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * String post id variant of listPostLikedByUsers, routed through ResponseDispatchConsumer.
     */
    override fun listPostLikedByUsersV3(postId: String): LiveData<DataWrapperX<List<String>>> {
        return object : MutableLiveData<DataWrapperX<List<String>>>() {
            init {
                remoteSource.listPostLikedByUsersV3(postId)
                    .subscribe(
                        ResponseDispatchConsumer(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * Comments of one post come back as List<Post>, the same item type as listPosts.
     */
    override fun listComments(postId: Long): LiveData<DataWrapper<List<Post>>> {
        return object : MutableLiveData<DataWrapper<List<Post>>>() {
            init {
                remoteSource.listComments(postId)
                    .subscribe(
                        ApiResponseDispatcher(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    /**
     * String post id variant of listComments, delivering DataWrapperX through ResponseConsumer.
     */
    override fun listCommentsV3(postId: String): LiveData<DataWrapperX<List<Post>>> {
        return object : MutableLiveData<DataWrapperX<List<Post>>>() {
            init {
                remoteSource.listCommentsV3(postId)
                    .subscribe(
                        ResponseConsumer(this, 6),
                        { error -> error.printStackTrace() }
                    )
            }
        }

    }

}
