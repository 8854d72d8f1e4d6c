/*
 * Fills a dialog with a titled list of either the members who liked or saw a post or the sections
 * a course is shared with. init must run first. It sets the title and colours, wires the close
 * button, and creates the adapter over the shared items list. renderMember or renderSharedSection
 * then rewrite that same list in place and refresh the adapter. If a render call comes before
 * init, the list is filled but the refresh call does nothing because there is no adapter yet.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.entity.Member
import whiz.u.library.data.enumeration.PostInteraction
import whiz.u.library.databinding.DialogClassPostInteractionViewBinding
import whiz.u.library.widget.class_member.ClassMemberAdapter
import whiz.u.library.widget.general.CustomDividerItemDecoration

class ClassPostInteractionDialogFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    companion object {

        const val DEFAULT_TYPE = 0

    }

    private val binding by lazy {
        DialogClassPostInteractionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The adapter receives this exact list instance. The render methods therefore clear and refill
     * it, and never assign a new list, so the adapter keeps seeing the current rows.
     */
    private var items: MutableList<ClassMemberAdapter.Item> = mutableListOf()

    fun init(
        color: Int,
        postInteractionType: Int,
        onCloseClicked: () -> Unit
    ) {
        // A type that matches none of the three interaction values gets an empty title.
        binding.tvTitle.text = when(postInteractionType) {
            PostInteraction.LIKE.type -> binding.tvTitle.resources.getString(R.string.class_post_liked_users_title)
            PostInteraction.SEEN.type -> binding.tvTitle.resources.getString(R.string.class_post_seen_users_title)
            PostInteraction.SECTION.type -> binding.tvTitle.resources.getString(R.string.class_shared_course_section_title)
            else -> ""
        }
        binding.tvTitle.setBackgroundColor(color)
        binding.tvClose.setBackgroundColor(color)
        binding.tvClose.setOnClickListener {
            onCloseClicked.invoke()
        }
        binding.rvMemberLikedOrSeen.apply {
            // Only SECTION uses the section divider style. LIKE, SEEN and any unknown type fall
            // back to the member style.
            val type = if (postInteractionType == PostInteraction.SECTION.type) {
                ClassMemberAdapter.ClassMemberAdapterViewType.SECTION.type
            } else {
                ClassMemberAdapter.ClassMemberAdapterViewType.MEMBER.type
            }
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // The `!!` throws if the divider drawable cannot be loaded. Each call to init adds
            // another decoration to the list.
            addItemDecoration(CustomDividerItemDecoration(
                ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!,
                type
            ))
            adapter = ClassMemberAdapter(
                context = context,
                items = items
            )
        }
    }

    fun renderMember(
        member: Member,
        interactedMembers: List<String>
    ) {
        // Keeps only people whose userId appears in interactedMembers. For example, instructors a
        // and b with interacted b and c leave just b.
        val instructors = member.instructors.filter { interactedMembers.contains(it.userId) }
        val students = member.students.filter { interactedMembers.contains(it.userId) }
        // Each non-empty group gets a header row carrying its count, followed by one row per
        // person. An empty group gets no header at all, and if both groups are empty the list ends
        // up empty.
        items.clear()
        if (instructors.isNotEmpty()) {
            items.add(ClassMemberAdapter.Item(
                title = resources.getString(
                    R.string.class_member_instructor_title,
                    instructors.size
                )
            ))
            items.addAll(instructors.map {
                ClassMemberAdapter.Item(
                    instructor = it
                )
            })
        }
        if (students.isNotEmpty()) {
            items.add(ClassMemberAdapter.Item(
                title = resources.getString(
                    R.string.class_member_student_title,
                    students.size
                )
            ))
            items.addAll(students.map {
                ClassMemberAdapter.Item(
                    student = it
                )
            })
        }
        // The whole list is rebuilt, so a full data-set refresh is used instead of per-item
        // notifications.
        binding.rvMemberLikedOrSeen.adapter?.notifyDataSetChanged()
    }

    fun renderSharedSection(sharedSections: List<ShareSectionClass>) {
        // Section rows are listed without any header row or count.
        items.clear()
        items.addAll(sharedSections.map {
            ClassMemberAdapter.Item(section = it)
        })
        binding.rvMemberLikedOrSeen.adapter?.notifyDataSetChanged()
    }
}
