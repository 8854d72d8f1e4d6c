/*
 * Loads pages of inbox notifications and turns notification items into adapter rows grouped under
 * date headers. listNotifications picks a loading flag by page number, clears viewRenderingX and
 * observes the repository reply. Data goes to notification and then to viewRenderingX; errors go
 * to notificationErrorResponse. transformToNotificationItems works on its own: the caller passes
 * the date header already shown, so a page that continues that day adds no second header.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Notification
import whiz.u.library.data.entity.NotificationItem
import whiz.u.library.data.repository.impl.NotificationInboxRepositoryImpl
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate
import whiz.u.library.widget.notification_inbox.NotificationInboxAdapter

class NotificationInboxViewModel constructor(
    private val notificationInboxRepository: NotificationInboxRepositoryImpl
) : ViewModel() {

    data class State(
        val notificationInboxLoading: MutableLiveData<Boolean>,
        val paginationLoading: MutableLiveData<Boolean>,
        val viewRenderingX: MutableLiveData<DataWrapperX<*>>
    )

    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    val notification = MutableLiveData<Notification>()

    val notificationErrorResponse = MutableLiveData<ApiResponseX>()

    fun listNotifications(page: Int) {
        /**
         * Page 1 raises notificationInboxLoading. Any other number, 0 and negatives included,
         * raises paginationLoading.
         */
        when (page) {
            1 -> state.notificationInboxLoading.value = true
            else -> state.paginationLoading.value = true
        }
        /**
         * Cleared before the request so an earlier page's wrapper is not taken as this page's
         * reply.
         */
        state.viewRenderingX.value = null
        notificationInboxRepository.listNotifications(page).observeForever { response ->
            // Either reply ends the load this page started.
            state.notificationInboxLoading.value = false
            state.paginationLoading.value = false
            response.data?.apply {
                // Inside page.run, this is the page number, so the data is reached as this@apply.
                page.run {
                    notification.value = this@apply
                    // Set after notification, and unlike the news models it keeps the response,
                    // so observers see it once the data is already in place.
                    state.viewRenderingX.value = response
                }
            } ?: run {
                // On error, viewRenderingX stays null from the reset above.
                notificationErrorResponse.value = response.error
            }
        }
    }

    /**
     * Output is newest day first: a header row per date string, then that day's notification rows.
     */
    fun transformToNotificationItems(
        previousDate: String?,
        notificationInboxes: List<NotificationItem>
    ): List<NotificationInboxAdapter.Item> {
        val items: MutableList<NotificationInboxAdapter.Item> = mutableListOf()

        // Sorts newest first, and groupBy keeps that order for groups and for the items inside
        // each group. A createdAt that converts to null fails at the !! below.
        notificationInboxes.sortedByDescending { it.createdAt.toLocalDate() }
            .groupBy { notificationInbox ->
                notificationInbox.createdAt.toLocalDate()!!.convertToDateString(
                    defaultPattern = "d MMM yyyy",
                    dayMonthThPattern = "d MMM ",
                    yearThPattern = "yy"
                )
            }
            .forEach { (dateString, groupDays) ->
                if (previousDate != dateString) {
                    // Only a group whose string equals previousDate skips its header. Keys are
                    // distinct, so at most one group can match, and a null previousDate matches
                    // none.
                    items.add(
                        NotificationInboxAdapter.Item(
                            timeTitle = dateString
                        )
                    )
                }
                groupDays.forEach { notificationInbox ->
                    items.add(
                        NotificationInboxAdapter.Item(
                            notification = notificationInbox
                        )
                    )
                }
            }
        // Empty input gives an empty list.
        return items
    }
}
