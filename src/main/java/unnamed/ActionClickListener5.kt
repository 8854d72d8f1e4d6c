/*
 * Dispatches one View click to one of six handlers chosen by caseId, casting the stored target and
 * action to the types that case expects. Cases 0, 1, 3 and 4 call the action directly with data
 * taken from the target. Case 2 and every other id pass target, action and the clicked view to a
 * static handler on a widget class. A caseId paired with a target or action of the wrong type
 * fails with ClassCastException at click time, not at construction.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.NotificationItem
import whiz.u.library.data.entity.Post
import whiz.u.library.widget.advising_course.AdvisingCourseActivityView
import whiz.u.library.widget.collaboration.detail.create_post.CreatePostActivityView
import whiz.u.library.widget.withdrawal.withdrawal_action.WithdrawalActionDialogView

class ActionClickListener5 : View.OnClickListener {

    val caseId: Int
    val target: Any
    val action: Function1<*, *>

    /**
     * Both constructors fill the same three fields and differ only in argument order, so a caller
     * can pass the ViewGroup first or the action first.
     */
    constructor(group: ViewGroup, action: Function1<*, *>, caseId: Int) {
        this.caseId = caseId
        this.target = group
        this.action = action
    }

    constructor(action: Function1<*, *>, target: Any, caseId: Int) {
        this.caseId = caseId
        this.action = action
        this.target = target
    }

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val callback = action as Function1<LongArray, Unit>
                val view = target as AdvisingCourseActivityView

                // Ids of all items that carry a course.
                val selectedCourses = view.courseItems
                    .filter { it.course != null }
                    .map { it.course!!.id }
                    .toLongArray()

                // The callback runs on every click, even when no item has a course, in which case
                // it gets an empty array.
                callback.invoke(selectedCourses)
            }

            // menuId!! throws NullPointerException before the action runs when the menu item has
            // no id.
            1 -> {
                (action as Function1<String, Unit>).invoke((target as AppSettingMenuItem).menuId!!)
            }

            2 -> {
                val callback = action as Function1<Any, Unit>
                CreatePostActivityView.onAddCharacteristicFieldClick(target as CreatePostActivityView, callback, v)
            }

            3 -> {
                val onPostOptionClicked = action as Function1<Post, Unit>
                val post = target as Post
                onPostOptionClicked.invoke(post)
            }

            4 -> {
                val onNotificationItemClicked = action as Function1<NotificationItem, Unit>
                val notificationItem = target as NotificationItem
                onNotificationItemClicked.invoke(notificationItem)
            }

            else -> {
                WithdrawalActionDialogView.onActionButtonClicked(target as WithdrawalActionDialogView, action as Function1<String, Unit>, v)
            }
        }
    }
}
