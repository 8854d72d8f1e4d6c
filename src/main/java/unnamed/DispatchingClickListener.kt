/*
 * Single click listener that routes a click to one of several typed callbacks, chosen by the
 * integer kind fixed at construction. Each branch casts the stored callback and item to the types
 * that kind expects and calls the callback, or hands both to a view helper. The caller must pair
 * kind, callback and item correctly, because a mismatch only surfaces on click, as a
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Function
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.ElectionCandidate
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.Organization
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.widget.collaboration.detail.post.PostDetailSheetDialogView
import whiz.u.library.widget.major_declaration.MajorDeclarationActivityView

class DispatchingClickListener : View.OnClickListener {
    private val kind: Int
    private val callback: Any?
    private val item: Any?

    constructor(layout: ConstraintLayout, callback: Function1<*, *>, kind: Int) {
        this.kind = kind
        // This constructor stores the layout itself as the item.
        this.item = layout
        this.callback = callback
    }

    constructor(callback: Function<*>, item: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.item = item
    }

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val callback = callback as Function1<AdvisingSession, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as AdvisingSession
                callback(item)
            }
            1 -> {
                val callback = callback as Function1<AttendanceClassMember, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as AttendanceClassMember
                callback(item)
            }
            // Kind 2 passes the clicked view, the item and the callback to
            // PostDetailSheetDialogView.handleClick.
            2 -> PostDetailSheetDialogView.handleClick(item as PostDetailSheetDialogView, callback as Function1<Any?, Unit>, v)
            3 -> {
                val callback = callback as Function1<String, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as ElectionCandidate
                // Kind 3 hands over only the candidate's detailUrl string, not the candidate.
                callback(item.detailUrl)
            }
            4 -> {
                val callback = callback as Function1<Organization, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as Organization
                callback(item)
            }
            5 -> {
                val callback = callback as Function3<String?, String?, String?, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as Guardian
                // Kind 5 spreads three guardian fields into a three-argument callback.
                callback(item.userId, item.fullName, item.status)
            }
            // Kind 6 lets the MajorDeclarationActivityView item run its submit handling with the
            // callback.
            6 -> (item as MajorDeclarationActivityView).onSubmitButtonClick(callback as Function1<String, Unit>)
            7 -> {
                val callback = callback as Function1<PaymentList, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as PaymentList
                callback(item)
            }
            else -> {
                // Any kind other than 0 to 7, including negative values, falls through to the
                // NewsDetail case.
                val callback = callback as Function1<NewsDetail, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as NewsDetail
                callback(item)
            }
        }
    }
}
