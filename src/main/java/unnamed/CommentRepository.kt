package unnamed

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.ClassCollaborationApi

/**
 * A post's comments fetched for one subscriber: DeferredTaskRunner2 (kind 0) runs fetchComments
 * with a post id and hands the reply to subscriber.
 */
class CommentRepository(
    private val remoteSource: ClassCollaborationApi,
    val subscriber: DisposableSingleObserver<ApiResponseX>
) {
    fun fetchComments(postId: String): Single<ApiResponseX> = remoteSource.listCommentsV3(postId)
}
