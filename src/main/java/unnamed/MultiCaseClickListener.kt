/*
 * One click listener shared by several screens. clickCase decides how the two untyped parameters
 * are cast: param1 becomes a callback, or an adapter in the fallback case, and param2 becomes the
 * data handed to it.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.BottomNavigationBarItem
import whiz.u.library.data.entity.ElectionCandidate
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.entity.Student
import whiz.u.library.widget.today_news.TodayNewsSmallAdapter

class MultiCaseClickListener(
    val param1: Any?,
    val param2: Any?,
    val clickCase: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Casts happen at click time. A param of the wrong type for the chosen case throws
        // ClassCastException only when the view is tapped.
        when (clickCase) {
            0 -> {
                val onItemClicked = param1 as ((Student) -> Unit)
                val advisee = param2 as Student
                onItemClicked(advisee)
            }
            1 -> {
                val onSelected = param1 as ((Any?) -> Unit)
                val item = param2 as BottomNavigationBarItem
                // Only the item's id is passed, not the item.
                onSelected(item.id)
            }
            2 -> {
                val onShowMoreClicked = param1 as ((Any?, Any?) -> Unit)
                val classSharedSection = param2 as ShareSectionClass
                // The section's classGroupSectionId and courseCode are passed as two separate
                // arguments.
                onShowMoreClicked(classSharedSection.classGroupSectionId, classSharedSection.courseCode)
            }
            3 -> {
                val onApproveClicked = param1 as ((ElectionCandidate) -> Unit)
                val electionCandidate = param2 as ElectionCandidate
                onApproveClicked(electionCandidate)
            }
            4 -> {
                val onOnlineClassClicked = param1 as ((String?) -> Unit)
                // The cast to String? accepts a null url and forwards it.
                val url = param2 as String?
                onOnlineClassClicked(url)
            }
            else -> {
                // Every clickCase not matched above, including negatives, is handled as a news
                // click sent through the adapter's onNewsClicked.
                val adapter = param1 as TodayNewsSmallAdapter
                val item = param2 as NewsDetail
                adapter.onNewsClicked.invoke(item)
            }
        }
    }
}
