/*
 * Gson-mapped like state for one user and post; fields absent from the JSON fall back to empty
 * strings, zero and false.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class PostLikeDTO(
    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("postId")
    val postId: String = "",

    @SerializedName("likeCounts")
    val likeCounts: Int = 0,

    @SerializedName("isLike")
    val isLike: Boolean = false,
)
