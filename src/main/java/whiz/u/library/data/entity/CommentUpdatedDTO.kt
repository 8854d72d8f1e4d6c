/*
 * Gson-mapped record of an updated comment's user, post, comment id, message and creation time,
 * each defaulting to an empty string.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class CommentUpdatedDTO(
    @SerializedName("userId") val userId : String = "",
    @SerializedName("postId") val postId : String = "",
    @SerializedName("commentId") val commentId : String = "",
    @SerializedName("message") val message : String = "",
    @SerializedName("createdAt") val createdAt : String = ""
)
