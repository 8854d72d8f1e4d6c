/*
 * Starts creating or editing a class post through the class collaboration repository. Each action
 * comes in two forms: the older one keyed by Long ids and a V3 one keyed by String ids. Every
 * method hands the repository a progress lambda that turns transferred and total counts into a
 * percentage, which it passes to the caller with the request. It then attaches an observer to the
 * returned LiveData with observeForever, passing this view model and a number.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.fuel.core.Request
import java.io.File
import unnamed.DispatchingObserver
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl

class CreatePostViewModel(
    private val classCollaborationRepository: ClassCollaborationRepositoryImpl
) : ViewModel() {
    data class State(
        val createPostProgressUpdated: MutableLiveData<Double>
    )

    val state = State(createPostProgressUpdated = MutableLiveData())
    /**
     * Create and edit results each have their own LiveData, with the older error shape
     * (ApiErrorResponse) kept apart from the V3 one (ApiResponseX).
     */
    val createPostResponse = MutableLiveData<ApiResult>()
    val createPostErrorResponse = MutableLiveData<ApiErrorResponse>()
    val createPostErrorResponseV3 = MutableLiveData<ApiResponseX>()
    val editPostResponse = MutableLiveData<ApiResult>()
    val editPostErrorResponse = MutableLiveData<ApiErrorResponse>()
    val editPostErrorResponseV3 = MutableLiveData<ApiResponseX>()

    fun create(
        classId: Long,
        message: String,
        attachments: List<File>,
        onProgressUpdated: (Double, Request) -> Unit
    ) {
        /**
         * The lambda may run many times during an upload. A total of zero or less is skipped, so
         * the caller never gets NaN or Infinity from dividing by zero.
         */
        classCollaborationRepository.createPost(classId, message, attachments) { done, total, request ->
            if (total > 0) {
                // Both counts become doubles before dividing, because whole-number division would
                // truncate. For example, 512 of 2048 gives 0 as integers but 25.0 here.
                onProgressUpdated((done.toDouble()) / total.toDouble() * 100, request)
            }
        }.observeForever(ResultObserver(this, 3))
    }

    fun createV3(
        classGroupId: String,
        message: String,
        attachments: List<File>,
        onProgressUpdated: (Double, Request) -> Unit
    ) {
        // Same flow as create, but keyed by a String group id.
        classCollaborationRepository?.createPostV3(classGroupId, message, attachments) { done, total, request ->
            if (total > 0) {
                onProgressUpdated((done.toDouble()) / total.toDouble() * 100, request)
            }
        }?.observeForever(ResultObserver2(this, 3))
    }

    fun edit(
        sectionId: Long,
        postId: Long,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        onProgressUpdated: (Double, Request) -> Unit
    ) {
        // An edit sends new files and the attachments already on the post as separate lists.
        classCollaborationRepository?.editPost(
            sectionId,
            postId,
            message,
            attachments,
            existingAttachments
        ) { done, total, request ->
            if (total > 0) {
                onProgressUpdated((done.toDouble()) / total.toDouble() * 100, request)
            }
        }?.observeForever(SwitchingObserver2(this, 4))
    }

    fun editV3(
        classGroupId: String,
        postId: String,
        message: String,
        attachments: List<File>,
        existingAttachments: List<Attachment>,
        onProgressUpdated: (Double, Request) -> Unit
    ) {
        classCollaborationRepository?.editPostV3(
            classGroupId,
            postId,
            message,
            attachments,
            existingAttachments
        ) { done, total, request ->
            if (total > 0) {
                onProgressUpdated((done.toDouble()) / total.toDouble() * 100, request)
            }
        }?.observeForever(DispatchingObserver(this, 4))
    }
}
