package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of the notification inbox. Pages count from 1.
 */
data class Notification(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("totalPage")
    val totalPage: Int = 0,
    @SerializedName("items")
    private val _items: List<NotificationItem>? = listOf()
) {
    val items: List<NotificationItem>
        get() = _items ?: listOf()
}
