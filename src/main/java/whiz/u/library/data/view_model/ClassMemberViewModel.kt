/*
 * Holds the class-member screen's LiveData and turns a Member into the flat Item list the member
 * list shows. Each fetch method first raises a loading flag, then hands the repository's LiveData
 * to an observer built with this view model and observed forever. dataLoading is derived from the
 * member and withdrawal-count flags. searchMember narrows a Member by keyword and records whether
 * a search is active, and filterData groups a Member by the chosen filter type. searchMember
 * should therefore run before filterData so the section view reads the current search state.
 */
package whiz.u.library.data.view_model

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.R
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.WithdrawalRequestCountDTO
import whiz.u.library.data.enumeration.ClassMemberFilterType
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.widget.class_member.ClassMemberAdapter.Item
import whiz.u.library.widget.class_member.ClassMemberAdapter.SectionMemberItem

class ClassMemberViewModel(private val classMemberRepository: ClassMemberRepositoryImpl) :
    ViewModel() {
    /**
     * Groups the screen's loading flags. dataLoading is not set by any fetch method; the init
     * block derives it from two of the other flags.
     */
    data class State(
        val classMemberLoading: MutableLiveData<Boolean>,
        val postInteractionLoading: MutableLiveData<Boolean>,
        val dataLoading: MediatorLiveData<Boolean>,
        val withdrawalRequestCountLoading: MutableLiveData<Boolean>
    )

    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MediatorLiveData(),
        MutableLiveData()
    )

    val memberErrorResponse = MutableLiveData<ApiErrorResponse>()

    val member = MutableLiveData<Member>()

    val classMemberErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val postInteractionUsers = MutableLiveData<List<String>>()

    /**
     * Set only by searchMember. filterData's section branch passes it as isSectionMemberShown on
     * every section item.
     */
    internal var searchActive = false

    val postInteractionUsersErrorResponse = MutableLiveData<ApiErrorResponse>()

    val withdrawalRequestCountResponse = MutableLiveData<WithdrawalRequestCountDTO>()

    val withdrawalRequestCountErrorResponse = MutableLiveData<ApiResponseX>()

    init {
        // dataLoading follows the combined state of the individual loading flags
        val loadingSources = listOf(state.classMemberLoading, state.withdrawalRequestCountLoading)
        // Both sources run the same check. The mediator only ever writes false, and only when both
        // flags hold exactly false, so a flag that is still true or was never set (null) leaves
        // dataLoading as it was.
        loadingSources.forEach { source ->
            state.dataLoading.addSource(source) {
                if (loadingSources.all { it.value == false }) {
                    state.dataLoading.value = false
                }
            }
        }
    }

    /**
     * Instructor block first, then a student header carrying the student count, then one item per
     * student. With 2 instructors and 30 students this gives 1 + 2 + 1 + 30 = 34 items; with no
     * students only the instructor block is returned.
     */
    private fun buildStudentItems(data: Member, context: Context): MutableList<Item> {
        val result = mutableListOf<Item>()
        result.addAll(buildInstructorItems(data, context))
        if (data.students.any()) {
            result.add(
                Item(
                    title = context.resources.getString(
                        R.string.class_member_student_title,
                        data.students.size
                    )
                )
            )
            result.addAll(data.students.map { Item(student = it) })
        }
        return result
    }

    /**
     * Returns an empty list when there are no instructors, so callers can add its result
     * unconditionally.
     */
    private fun buildInstructorItems(data: Member, context: Context): List<Item> {
        val result = mutableListOf<Item>()
        if (data.instructors.any()) {
            result.add(
                Item(
                    title = context.resources.getString(
                        R.string.class_member_instructor_title,
                        data.instructors.size
                    ),
                    student = null,
                    instructor = null
                )
            )
            result.addAll(data.instructors.map { Item(title = null, student = null, instructor = it) })
        }
        return result
    }

    /**
     * filterType is compared against each enum's type value. A value matching none of them falls
     * to the else branch, which builds the same list as ALL. Every branch puts the instructor
     * items first.
     */
    fun filterData(members: Member, filterType: Int, context: Context): List<Item> {
        var result = mutableListOf<Item>()
        val byAll = filterType == ClassMemberFilterType.ALL.type
        val byBatch = filterType == ClassMemberFilterType.BATCH.type
        val byFaculty = filterType == ClassMemberFilterType.FACULTY.type
        val bySection = filterType == ClassMemberFilterType.SECTION.type
        result = when {
            byAll -> buildStudentItems(members, context)
            byBatch -> {
                result.addAll(buildInstructorItems(members, context))
                // The batch key is the first two characters of the student code, so codes "6401"
                // and "6512" give groups "64" and "65"; a shorter code uses the whole code.
                // toSortedMap orders the batches by that string key.
                val studentGroupingByBatch = members.students.groupBy { it.code.take(2) }
                studentGroupingByBatch.toSortedMap().forEach { batch ->
                    result.add(
                        Item(
                            title = context.resources.getString(
                                R.string.class_member_student_title_by_batch,
                                batch.key,
                                batch.value.size
                            )
                        )
                    )
                    result.addAll(batch.value.map { Item(student = it) })
                }
                result
            }
            byFaculty -> {
                result.addAll(buildInstructorItems(members, context))
                // groupBy keeps faculties in the order they first appear among the students; they
                // are not sorted.
                val studentGroupingByBatch = members.students.groupBy { it.facultyName }
                studentGroupingByBatch.forEach { batch ->
                    result.add(
                        Item(
                            title = context.resources.getString(
                                R.string.class_member_student_title_by_faculty,
                                batch.key,
                                batch.value.size
                            )
                        )
                    )
                    result.addAll(batch.value.map { Item(student = it) })
                }
                result
            }
            bySection -> {
                result.addAll(buildInstructorItems(members, context))
                if (members.students.any()) {
                    // Sections with more students come first
                    val studentGroupingBySection = members.students.sortedWith{ o1, o2 ->
                        members.students.count {
                            it.classMemberSectionInfo?.sectionId == o2.classMemberSectionInfo?.sectionId}
                            .compareTo(
                                members.students.count
                                {
                                    it.classMemberSectionInfo?.sectionId == o1.classMemberSectionInfo?.sectionId
                                })
                    }.groupBy { it.classMemberSectionInfo?.sectionId }
                    // One item per section holding all of its members. The section number comes
                    // from the first member and is empty when that member has no section info.
                    studentGroupingBySection.forEach { section ->
                        result.add(
                            Item(
                                sectionClassMembers = SectionMemberItem(
                                    sectionNumber = section.value.first().classMemberSectionInfo?.sectionNumber.orEmpty(),
                                    members = section.value,
                                    isMemberSlideEnable = true,
                                    isSectionMemberShown = searchActive
                                )
                            )
                        )
                    }
                }
                // With no students, this branch returns only the instructor items.
                result
            }
            else -> {
                buildStudentItems(members, context)
            }
        }
        return result
    }

    fun getClassGroupWithdrawalRequestCount(classGroupId: String) {
        // The flag is raised before the repository call; nothing in this method clears it.
        state.withdrawalRequestCountLoading.value = true
        classMemberRepository.getClassGroupWithdrawalRequestCount(classGroupId)
            .observeForever(ObserverDispatcher3(this, 3))
    }

    fun getClassMember(classId: Long, isNetworkPreferred: Boolean) {
        state.classMemberLoading.value = true
        state.classMemberLoading.value = true
        // observeForever is not tied to a lifecycle owner, so the observer stays registered
        // independently of any screen lifecycle.
        classMemberRepository.getClassMembers(classId, isNetworkPreferred).observeForever(ObserverDispatcher4(this, 4))
    }

    fun getClassMembersV3(classGroupId: String, isNetworkPreferred: Boolean) {
        state.classMemberLoading.value = true
        // Shares classMemberLoading with getClassMember, so either call feeds the same dataLoading
        // check.
        classMemberRepository.getClassMembersV3(classGroupId, isNetworkPreferred).observeForever(SwitchObserver(this, 4))
    }

    /**
     * A blank keyword (empty or only whitespace) returns the same Member object and clears
     * searchActive. Otherwise a person matches on a case-insensitive substring of code, first
     * name, last name or faculty name; for example, "eng" matches a faculty name "Engineering".
     * The returned Member is built from the filtered instructors and students only.
     */
    fun searchMember(keyword: String, member: Member): Member {
        if (keyword.isBlank()) {
            searchActive = false
            return member
        }
        searchActive = true
        return Member(
            instructors = member.instructors.filter {
                with(it) {
                    code.contains(keyword, true) || firstName.contains(
                        keyword,
                        true
                    ) || lastName.contains(keyword, true) || facultyName.contains(
                        keyword,
                        true
                    )
                }
            },
            students = member.students.filter {
                with(it) {
                    code.contains(keyword, true) || firstName.contains(
                        keyword,
                        true
                    ) || lastName.contains(keyword, true) || facultyName.contains(
                        keyword,
                        true
                    )
                }
            }
        )
    }

}
