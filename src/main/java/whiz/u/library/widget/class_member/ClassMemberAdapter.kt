/*
 * Turns one flat list of Item values into RecyclerView rows of five kinds: titles, section-member
 * groups, shared sections, a withdrawal-request count row and single members. getItemViewType
 * picks a kind from which Item field is set. onCreateViewHolder builds the matching view class for
 * that kind. onBindViewHolder checks the fields in the same order, so its cast to that view class
 * matches the view that was built. Binding also reads the kinds of the rows before and after, so
 * each row's padding and background depend on its neighbours.
 */
package whiz.u.library.widget.class_member

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.extension.toDP
import whiz.u.library.utility.getItemPositionType
import whiz.u.library.widget.class_member.withdrawal_request.WithdrawalRequestItemView
import whiz.u.library.widget.collaboration.class_shared_section.ClassMemberSectionView
import whiz.u.library.widget.collaboration.class_shared_section.ClassSharedSectionItemView

/**
 * The items list is only read, never changed here. onWithdrawalRequestClicked defaults to a no-op
 * and is only handed to the withdrawal-request row.
 */
class ClassMemberAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onWithdrawalRequestClicked: () -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // These ints go from getItemViewType to onCreateViewHolder, which tells kinds apart by them,
    // so they must stay distinct.
    enum class ClassMemberAdapterViewType(val type: Int) {
        MEMBER(0),
        TITLE(1),
        SECTION_MEMBER(2),
        SECTION(3),
        WITHDRAWAL_REQUEST_COUNT(4)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // Positions outside the list are treated as titles
        return if (item != null && item.title == null) {
            // The first set field wins. An item with both sectionClassMembers and section set
            // becomes SECTION_MEMBER. MEMBER is the fallback, so an item with only student or
            // instructor set, or with no field set, is drawn as a member row.
            when {
                item.sectionClassMembers != null -> ClassMemberAdapterViewType.SECTION_MEMBER.type
                item.section != null -> ClassMemberAdapterViewType.SECTION.type
                item.withdrawalRequestCount != null -> ClassMemberAdapterViewType.WITHDRAWAL_REQUEST_COUNT.type
                else -> ClassMemberAdapterViewType.MEMBER.type
            }
        } else {
            ClassMemberAdapterViewType.TITLE.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each branch gives its view full width and content height. Any int not matched above
        // falls through to ClassMemberView.
        return if (viewType == ClassMemberAdapterViewType.TITLE.type) {
            ViewHolder(
                ClassMemberTitleView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        } else if (viewType == ClassMemberAdapterViewType.SECTION_MEMBER.type) {
            ViewHolder(
                ClassMemberSectionView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        } else if (viewType == ClassMemberAdapterViewType.SECTION.type) {
            ViewHolder(
                ClassSharedSectionItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        } else if (viewType == ClassMemberAdapterViewType.WITHDRAWAL_REQUEST_COUNT.type) {
            ViewHolder(
                WithdrawalRequestItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        } else {
            ViewHolder(
                ClassMemberView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // Neighbours are classified through getItemViewType, so a position off either end counts
        // as a title. At position 0 the previous row is -1, which makes isPreviousItemTitle true.
        // At lastIndex the next row is also treated as a title.
        val isNextItemTitleOrSectionMember = getItemViewType(position + 1) == ClassMemberAdapterViewType.TITLE.type || getItemViewType(position + 1) == ClassMemberAdapterViewType.SECTION_MEMBER.type
        val isPreviousItemTitle = getItemViewType(position - 1) == ClassMemberAdapterViewType.TITLE.type

        // A null item leaves the recycled view exactly as it was last bound.
        item?.let {
            if (item.title != null) {
                (holder.itemView as? ClassMemberTitleView)?.apply {
                    init(item.title)
                }
            } else if (item.sectionClassMembers != null) {
                (holder.itemView as? ClassMemberSectionView)?.apply {
                    init(item.sectionClassMembers)

                    // The else branch resets padding because a recycled holder keeps the padding
                    // from its earlier binding.
                    if (position == items.lastIndex) {
                        setPadding(0, 0, 0, 16.toDP(context))
                    } else {
                        setPadding(0, 0, 0, 0)
                    }
                }
            } else if (item.section != null) {
                (holder.itemView as? ClassSharedSectionItemView)?.apply {
                    init(item.section.courseCode, item.section.courseName, item.section.sectionNumber)

                    // The last-index check runs first, so a section that follows a title and is
                    // also the last item gets only the 16dp bottom padding.
                    if (position == items.lastIndex) {
                        setPadding(0, 0, 0, 16.toDP(context))
                    } else if (isPreviousItemTitle) {
                        setPadding(0, 16.toDP(context), 0, 0)
                    } else {
                        setPadding(0, 0, 0, 0)
                    }

                    // Any value other than SINGLE, FIRST or LAST falls back to the middle
                    // drawable.
                    val background = when (getItemPositionType(isNextItemTitleOrSectionMember, isPreviousItemTitle)) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                    }

                    // If getDrawable returns null, the background is not set, so the view keeps
                    // whatever an earlier binding set.
                    background?.let { setDarkModeBackground(background) }
                }
            } else if (item.withdrawalRequestCount != null) {
                (holder.itemView as? WithdrawalRequestItemView)?.apply {
                    init(item.withdrawalRequestCount, onWithdrawalRequestClicked)
                    // Padding here is fixed, 16dp top and 4dp bottom, whatever the row's position.
                    setPadding(0, 16.toDP(context), 0, 4.toDP(context))
                }
            } else {
                (holder.itemView as? ClassMemberView)?.apply {
                    init(item)

                    // The title check comes first here, the reverse of the section branch. A
                    // member that follows a title and is also the last item gets 16dp top padding
                    // and no bottom padding.
                    if (isPreviousItemTitle) {
                        setPadding(0, 16.toDP(context), 0, 0)
                    } else if (position == items.lastIndex) {
                        setPadding(0, 0, 0, 16.toDP(context))
                    } else {
                        setPadding(0, 0, 0, 0)
                    }

                    // The same two neighbour flags and drawable choice as the section rows, so
                    // members and sections that sit next to each other are treated as one group.
                    val background = when (getItemPositionType(isNextItemTitleOrSectionMember, isPreviousItemTitle)) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                    }

                    background?.let { setDarkModeBackground(background) }
                }
            }
        }
    }

    // The holder only wraps the view; binding reaches it through holder.itemView and casts it.
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    // isSectionMemberShown is the only mutable field, so this value can change after it is placed
    // in an Item.
    data class SectionMemberItem(
        val sectionNumber: String,
        val members: List<ClassMember>,
        val isMemberSlideEnable: Boolean,
        var isSectionMemberShown: Boolean = false
    )

    // Which nullable field is set decides the row kind, with title checked first. student and
    // instructor are never checked for the kind; a member row gets the whole Item through
    // ClassMemberView.init.
    data class Item(
        val title: String? = null,
        val sectionClassMembers: SectionMemberItem? = null,
        val section: ShareSectionClass? = null,
        val student: ClassMember? = null,
        val instructor: ClassMember? = null,
        val withdrawalRequestCount: Int? = null
    )
}
