package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The news of one level, as shown in a today widget tab.
 */
data class News(
    @SerializedName("level")
    val level: String = "",
    @SerializedName("levelName")
    val levelName: String = "",
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("news")
    private val _news: List<NewsDetail>? = listOf()
) {
    /**
     * Gson writes a JSON null straight into the field, so this getter returns an empty list
     * instead.
     */
    val news: List<NewsDetail>
        get() = _news ?: listOf()
}
