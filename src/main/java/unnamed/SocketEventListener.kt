/*
 * Routes a socket.io event to one of three screens chosen by type. Type 0 bumps a listed post's
 * comment count in ClassActivityFragment. Type 1 turns an incoming comment into a Post for the
 * open PostDetailSheetDialog. Any other type disconnects the attendance socket. Payload parsing
 * and model changes run on the listener's calling thread, while UI work is posted with
 * runOnUiThread.
 */
package unnamed

import io.socket.emitter.Emitter
import org.json.JSONObject
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.data.entity.Post
import whiz.u.library.extension.toServiceDate
import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity

class SocketEventListener(private val target: Any, private val type: Int) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> {
                val e = target as ClassActivityFragment
                // Any exception, such as the JSONException that getString throws for a missing
                // key, is swallowed by the empty catch, so a malformed event is dropped silently.
                try {
                    val arguments = args.getOrNull(0)

                    if (arguments is JSONObject) {
                        val postId = arguments.getString("postId")
                        // This is a case-insensitive exact match, so the first post whose id
                        // equals postId is updated.
                        val index = e.postItems.indexOfFirst {
                            val item = it as ClassPostAdapter.Item
                            // For an item whose post is null, the safe call gives null, and
                            // toString turns it into the string "null", which is what gets
                            // compared with postId.
                            item.post?.id.toString().equals(postId, true)
                        }

                        if (index > -1) {
                            val post = (e.postItems[index] as ClassPostAdapter.Item).post
                            if (post != null)
                                // The count changes here, off the UI thread, and only the
                                // item-changed notification is posted to the UI thread. That
                                // notification is skipped when the fragment has no activity.
                                post.commentCount = post.commentCount + 1
                            e.activity?.runOnUiThread(ClassActivityItemChangedRunnable(e, index))
                        }
                    }
                }
                catch (ex: Exception) {
                }
            }
            1 -> {
                val e = target as PostDetailSheetDialog
                try {
                    val arguments = args.getOrNull(0)

                    if (arguments is JSONObject) {
                        val userId = arguments.getString("userId")
                        val postId = arguments.getString("postId")
                        val commentId = arguments.getString("commentId")
                        val message = arguments.getString("message")
                        val createdAt = arguments.getString("createdAt")

                        if (e.post.id.toString().equals(postId, true)) {
                            // singleOrNull returns null on zero or several matches, so a userId
                            // listed twice among instructors falls through to the student search.
                            var member = e.member?.instructors?.singleOrNull {
                                it.userId == userId
                            } ?: e.member?.students?.singleOrNull {
                                it.userId == userId
                            }

                            val instructor = e.instructor

                            // When neither list holds the author, the dialog's own instructor is
                            // turned into a ClassMember if the userIds match.
                            if (member == null && instructor != null)
                                if (userId == instructor.userId)
                                    member = ClassMember(code = instructor.code, userId = userId,
                                        flName = instructor.firstNameEn,
                                        flNameTh = instructor.firstNameTh,
                                        lastNameEn = instructor.lastNameEn,
                                        lastNameTh = instructor.lastNameTh,
                                        facultyNameEn = instructor.facultyNameEn,
                                        facultyNameTh = instructor.facultyNameTh,
                                        profileImageUrl = instructor.profileImageUrl,
                                        colorCode = instructor.colorCode)

                            // A comment whose author cannot be resolved is ignored. Otherwise
                            // commentId becomes the new Post's id, and the insertion runs on the
                            // UI thread.
                            if (member != null) {
                                val post = Post(id = commentId, author = member,
                                        createdAt = createdAt.toServiceDate(),
                                        message = message)
                                e.activity?.runOnUiThread(PostCommentInsertTask(e, post, userId))
                            }
                        }
                    }
                }
                catch (ex: Exception) {
                }
            }
            else -> {
                val e = target as AttendanceCheckingActivity
                // This branch has no try/catch. The socket is disconnected only when it is
                // connected, and DeferredTaskRunner with argument 2 is scheduled either way.
                if (e.socket?.connected() == true)
                    e.socket?.disconnect()

                e.runOnUiThread(DeferredTaskRunner(e, 2))
            }
        }
    }
}
