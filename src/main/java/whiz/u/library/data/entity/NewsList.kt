/*
 * Gson parses one page of news; a missing totalPage key leaves 1.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of a level's news.
 */
data class NewsList(
    @SerializedName("items")
    private val _items: List<NewsDetail>? = listOf(),
    @SerializedName("totalPage")
    val totalPage: Int = 1
) {
    /**
     * A JSON null items reads as an empty list.
     */
    val items: List<NewsDetail>
        get() = _items ?: listOf()
}
