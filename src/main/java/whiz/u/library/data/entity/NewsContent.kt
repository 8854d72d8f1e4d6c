package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One block of a news body. type is a NewsDataType value, and only the data fields of that type
 * are filled: level and text for a header, text for a paragraph, file and caption for an image,
 * items for a list.
 */
data class NewsContent(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("data")
    private val _data: Data? = Data()
) {
    val data: Data
        get() = _data ?: Data()

    data class Data(
        @SerializedName("level")
        val level: Int = 0,
        @SerializedName("text")
        val text: String = "",
        @SerializedName("file")
        private val _file: File? = File(),
        @SerializedName("caption")
        val caption: String? = null,
        @SerializedName("items")
        private val _items: List<String>? = listOf()
    ) {
        val file: File
            get() = _file ?: File()

        val items: List<String>
            get() = _items ?: listOf()
    }

    data class File(
        @SerializedName("url")
        val url: String = ""
    )
}
