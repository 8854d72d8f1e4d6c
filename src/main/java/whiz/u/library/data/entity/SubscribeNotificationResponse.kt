/*
 * Pairs a channel ID and checked state with an optional error.
 */
package whiz.u.library.data.entity

data class SubscribeNotificationResponse(
    val errorResponse: ApiErrorResponse? = null,
    val channelId: String,
    val isChecked: Boolean
)
