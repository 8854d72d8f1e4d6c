/*
 * Loads comments and class members for a post screen and deletes posts, through two repositories.
 * Each call sets a loading flag, observes the repository's LiveData with observeForever, then
 * clears the flag and routes the result. Non-null data goes to the shared success field; otherwise
 * the result's error goes to the error field for that version. comments and classMember are
 * written by both versions, so they hold whichever call delivered last.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.Post
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl

/**
 * V1 calls take numeric ids and return DataWrapper, while V3 calls take string ids and return DataWrapperX.
 * Both versions feed the same success LiveData. Errors go to separate ApiErrorResponse and
 * ApiResponseX streams because the two result types carry different error types.
 */
class PostDetailViewModel(private val classCollaborationRepository: ClassCollaborationRepositoryImpl,
                          private val classMemberRepository: ClassMemberRepositoryImpl
) : ViewModel() {


    /**
     * Flags are shared between versions: commentLoading by both list calls and classMemberLoading
     * by both member calls. If two calls overlap, the first to finish sets the flag false while
     * the other is still pending.
     */
    data class State(
        val commentLoading:MutableLiveData<Boolean>,
        val classMemberLoading: MutableLiveData<Boolean>,
        val deletePostLoading: MutableLiveData<Boolean>,
    )

    val state = State(
        commentLoading = MutableLiveData(),
        classMemberLoading = MutableLiveData(),
        deletePostLoading = MutableLiveData()
    )



    val comments = MutableLiveData<List<Post>>()
    val commentErrorResponse = MutableLiveData<ApiErrorResponse>()
    val commentErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val classMember = MutableLiveData<Member>()
    val classMemberErrorResponse = MutableLiveData<ApiErrorResponse>()
    val classMemberErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val deletePostResponse = MutableLiveData<ApiResult>()
    val deletePostErrorResponse = MutableLiveData<ApiErrorResponse>()
    val deletePostErrorResponseV3 = MutableLiveData<ApiResponseX>()


    /**
     * Example: a result with data set stores it in deletePostResponse, and because the let block
     * yields Unit, run is skipped. With data null, deletePostErrorResponse gets apiResult.error,
     * even when that is also null.
     */
    fun deletePost(id:Long){
        state.deletePostLoading.value = true
       /**
        * The flag is cleared before routing, so anyone reacting to the response already sees
        * loading false. Each call adds a new forever observer.
        */
       classCollaborationRepository.deletePost(id).observeForever { apiResult ->
           state.deletePostLoading.value = false
           apiResult.data?.let { deletePostResponse.value = it }
               ?: run { deletePostErrorResponse.value = apiResult.error }
       }
    }


    fun deletePostV3(postId:String){
        state.deletePostLoading.value = true
        classCollaborationRepository.deletePostV3(postId).observeForever { apiResult ->
            state.deletePostLoading.value = false
            apiResult.data?.let { deletePostResponse.value = it }
                ?: run { deletePostErrorResponseV3.value = apiResult.error }
        }
    }

    /**
     * isNetworkPreferred is passed through unchanged; this class does not interpret it.
     */
    fun getClassMemberV3(classGroupId:String,isNetworkPreferred: Boolean) {
        state.classMemberLoading.value = true
        classMemberRepository.getClassMembersV3(classGroupId,isNetworkPreferred)
            .observeForever { classMemberResult ->
                state.classMemberLoading.value = false
                classMemberResult.data?.let { classMember.value = it }
                    ?: run { classMemberErrorResponseV3.value = classMemberResult.error }
            }
    }

    fun getMember(classId:Long,isNetworkPreferred: Boolean) {
        state.classMemberLoading.value = true
        classMemberRepository.getClassMembers(classId,isNetworkPreferred)
            .observeForever { classMemberResult ->
                state.classMemberLoading.value = false
                classMemberResult.data?.let { this.classMember.value = it }
                    ?: run { classMemberErrorResponse.value = classMemberResult.error }
            }
    }




    fun listComments(postId: Long) {
        state.commentLoading.value = true
        classCollaborationRepository.listComments(postId).observeForever { commentsResult ->
            state.commentLoading.value = false
            commentsResult.data?.let { comments.value = it }
                ?: run { commentErrorResponse.value = commentsResult.error }
        }


    }
    
    

    /**
     * Mirrors listComments, except that the id is a String and errors go to
     * commentErrorResponseV3.
     */
    fun listCommentsV3(postId: String) {
        state.commentLoading.value = true
        classCollaborationRepository.listCommentsV3(postId).observeForever { commentsResult ->
           state.commentLoading.value = false
            commentsResult.data?.let { comments.value = it }
                ?: run { commentErrorResponseV3.value = commentsResult.error }
        }



    }
    


}
