package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * A class post, and also a comment on one. attachments is a JSON array of Attachment kept as text.
 * The like and comment counts and isLike are updated in place from socket events.
 */
@Parcelize
data class Post(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("author")
    val author: ClassMember? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("attachments")
    val attachments: String = "",
    @SerializedName("createdAt")
    val createdAt: Date = Date(),
    @SerializedName("updatedAt")
    val updatedAt: Date = Date(),
    @SerializedName("isRead")
    val isRead: Boolean = false,
    @SerializedName("isLike")
    var isLike: Boolean = false,
    @SerializedName("likeCount")
    var likeCount: Int = 0,
    @SerializedName("commentCount")
    var commentCount: Int = 0,
    @SerializedName("readCount")
    val readCount: Int = 0
) : Parcelable
