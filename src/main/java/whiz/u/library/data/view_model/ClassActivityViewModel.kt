/*
 * Each public method sets one loading flag in state to true, asks a repository for a LiveData
 * answer and handles it with observeForever, which needs no lifecycle owner, so the answer is
 * handled even when no screen observes this view model. The answer's data goes to a result field
 * and its error to the matching error field, and screens watch these fields and the flags. Posts,
 * online-class links, likes, views and shared sections come from the class collaboration
 * repository, and members come from the class member repository. The requests are independent and
 * need no order, but setValue and observeForever both require the main thread.
 */
package whiz.u.library.data.view_model

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.entity.Post
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl

/**
 * The class feed: posts, online-class links and who liked or saw a post. Every load clears its
 * own loading flag when the answer arrives, then publishes either the data or the error.
 */
class ClassActivityViewModel(
    private val classCollaborationRepository: ClassCollaborationRepositoryImpl,
    private val classMemberRepository: ClassMemberRepositoryImpl
) : ViewModel() {

    /**
     * One loading flag per request kind, true from the call until its answer arrives.
     */
    data class State(
        val postLoading: MutableLiveData<Boolean>,
        val deletePostLoading: MutableLiveData<Boolean>,
        val onlineClassesLoading: MutableLiveData<Boolean>,
        val onlineClassLoading: MutableLiveData<Boolean>,
        val enableOnlineClassLoading: MutableLiveData<Boolean>,
        val getMSTeamsURLLoading: MutableLiveData<Boolean>,
        val saveOnlineClassLoading: MutableLiveData<Boolean>,
        val postInteractionLoading: MutableLiveData<Boolean>,
        val classMemberLoading: MutableLiveData<Boolean>
    )

    /**
     * Every flag starts with no value, so an observer sees null until the first request sets it
     * true.
     */
    val state = State(
        MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(),
        MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData()
    )

    val posts = MutableLiveData<List<Post>>()
    val postErrorResponse = MutableLiveData<ApiErrorResponse>()
    val postErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val deletePostResponse = MutableLiveData<ApiResult>()
    val deletePostErrorResponse = MutableLiveData<ApiErrorResponse>()
    val deletePostErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val onlineClassesResponse = MutableLiveData<List<PlatformOnlineClass>>()
    val onlineClassesErrorResponse = MutableLiveData<ApiResponseX>()

    val getMSTeamsURLResponse = MutableLiveData<OnlineClass>()
    val getMSTeamsURLErrorResponse = MutableLiveData<ApiErrorResponse>()
    /** The error's code, status and message, read by position. */
    val getMSTeamsURLErrorResponseV3 = MutableLiveData<Triple<String, Int, String>>()

    /** The sheet to close, the saved value and an error message, read by position. */
    val saveOnlineClassResponse = MutableLiveData<Triple<DialogInterface?, String, String>>()
    val saveOnlineClassErrorResponse = MutableLiveData<ApiErrorResponse>()
    val saveOnlineClassErrorResponseV3 = MutableLiveData<ApiResponseX>()

    /**
     * Both the liked and the seen requests write here, so this holds whichever list answered last.
     */
    val postInteractionUsers = MutableLiveData<List<String>>()
    val postInteractionUsersErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val classMember = MutableLiveData<Member>()
    val classMemberErrorResponseV3 = MutableLiveData<ApiResponseX>()

    /**
     * Sections that share this class group, filled by getSharedClassSections.
     */
    val getSharedClassSectionsResponse = MutableLiveData<List<ShareSectionClass>>()
    val getSharedClassSectionsErrorResponse = MutableLiveData<ApiResponseX>()

    fun listPostsV3(classGroupId: String) {
        state.postLoading.value = true
        classCollaborationRepository.listPostsV3(classGroupId).observeForever { result ->
            state.postLoading.value = false
            // Setting a value yields Unit, never null, so run executes only when data is null; an
            // answer with neither data nor error sets the error field to null.
            result.data?.let { posts.value = it } ?: run { postErrorResponseV3.value = result.error }
        }
    }

    fun deletePostV3(postId: String) {
        state.deletePostLoading.value = true
        classCollaborationRepository.deletePostV3(postId).observeForever { result ->
            state.deletePostLoading.value = false
            result.data?.let { deletePostResponse.value = it } ?: run { deletePostErrorResponseV3.value = result.error }
        }
    }

    fun listOnlineClassesV3(classGroupId: String) {
        state.onlineClassesLoading.value = true
        classCollaborationRepository.listOnlineClassesV3(classGroupId).observeForever { result ->
            state.onlineClassesLoading.value = false
            result.data?.let { onlineClassesResponse.value = it }
                ?: run { onlineClassesErrorResponse.value = result.error }
        }
    }

    /**
     * onFail runs when no link comes back, so the sheet can stop waiting for one.
     */
    fun getMSTeamsUrlV3(classGroupId: String, onFail: () -> Unit) {
        state.getMSTeamsURLLoading.value = true
        classCollaborationRepository.getMSTeamsUrlV3(classGroupId).observeForever { result ->
            state.getMSTeamsURLLoading.value = false
            result.data?.let { getMSTeamsURLResponse.value = it } ?: run {
                // A missing error still yields a Triple; with no error object the values are "", 0
                // and "".
                getMSTeamsURLErrorResponseV3.value =
                    Triple(result.error?.code.orEmpty(), result.error?.statusCode ?: 0, result.error?.message.orEmpty())
                // onFail runs after the Triple is set, so active observers of
                // getMSTeamsURLErrorResponseV3 have already seen the error when the caller reacts.
                onFail()
            }
        }
    }

    /**
     * This method leaves dialog untouched and hands it back in the success Triple for the observer
     * to close; isGeneratedUrl and isShown pass through unchanged.
     */
    fun saveOnlineClassV3(
        dialog: DialogInterface?,
        onlineClassPlatformId: String,
        classGroupId: String,
        displayName: String?,
        url: String,
        isGeneratedUrl: Boolean,
        isShown: Boolean
    ) {
        state.saveOnlineClassLoading.value = true
        // The repository takes classGroupId before onlineClassPlatformId, the reverse of this
        // method's parameter order.
        classCollaborationRepository.saveOnlineClassV3(
            classGroupId, onlineClassPlatformId, displayName, url, isGeneratedUrl, isShown
        ).observeForever { result ->
            state.saveOnlineClassLoading.value = false
            // On success the error message is empty, for example (sheet, saved value, "").
            result.data?.let { saveOnlineClassResponse.value = Triple(dialog, it, "") }
                ?: run { saveOnlineClassErrorResponseV3.value = result.error }
        }
    }

    fun listPostLikedByUsersV3(postId: String) {
        state.postInteractionLoading.value = true
        classCollaborationRepository.listPostLikedByUsersV3(postId).observeForever { result ->
            state.postInteractionLoading.value = false
            result.data?.let { postInteractionUsers.value = it }
                ?: run { postInteractionUsersErrorResponseV3.value = result.error }
        }
    }

    fun listPostSeenByUsersV3(postId: String) {
        state.postInteractionLoading.value = true
        classCollaborationRepository.listPostSeenByUsersV3(postId).observeForever { result ->
            state.postInteractionLoading.value = false
            result.data?.let { postInteractionUsers.value = it }
                ?: run { postInteractionUsersErrorResponseV3.value = result.error }
        }
    }

    fun getSharedClassSections(classGroupId: String) {
        // Uses postInteractionLoading rather than a flag of its own, which is the same flag as the
        // like and seen lists, so one flag covers all three requests.
        state.postInteractionLoading.value = true
        classCollaborationRepository.listClassSharedSections(classGroupId).observeForever { result ->
            state.postInteractionLoading.value = false
            result.data?.let { getSharedClassSectionsResponse.value = it }
                ?: run { getSharedClassSectionsErrorResponse.value = result.error }
        }
    }

    /**
     * isNetworkPreferred is passed to the repository unchanged.
     */
    fun getClassMemberV3(classGroupId: String, isNetworkPreferred: Boolean) {
        state.classMemberLoading.value = true
        classMemberRepository.getClassMembersV3(classGroupId, isNetworkPreferred).observeForever { result ->
            state.classMemberLoading.value = false
            result.data?.let { classMember.value = it } ?: run { classMemberErrorResponseV3.value = result.error }
        }
    }
}
