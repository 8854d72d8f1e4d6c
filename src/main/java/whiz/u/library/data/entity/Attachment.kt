package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * A file or image attached to a class post. type is an AttachmentType value. A server attachment
 * has a url; one picked on the device for upload is isLocal with its file, which is never written
 * to JSON.
 */
data class Attachment(
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("url") val url: String = "",
    @Transient val file: File? = null,
    @Transient val isLocal: Boolean = false
)
