/*
 * Shows a student's profile card and a menu list inside a swipe-to-refresh container. It keeps the
 * last MenuResponse so it can answer questions about the current, advising and registration
 * semesters. initMenu gives the adapter the same menuItems list that refreshMenu later clears and
 * refills in place, then tells the adapter to redraw. Every semester getter returns 0 (as a Long
 * for ids) until refreshMenu has stored a response, and also whenever that semester is absent from
 * it.
 */
package whiz.u.library.widget.guardian.student.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.databinding.ViewGuardianStudentMenuActivityBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.menu.menu_fragment.MenuAdapter

class GuardianStudentMenuActivityView : ConstraintLayout {

    /**
     * This exact list instance is handed to MenuAdapter. It has to be changed in place, not
     * reassigned, or the adapter keeps showing the old items.
     */
    private val menuItems: MutableList<MenuAdapter.Item> = mutableListOf()

    /**
     * This stays null until refreshMenu runs, and until then every getter below falls back to
     * DEFAULT_VALUE.
     */
    private var menuResponse: MenuResponse? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingLazy = lazy {
        ViewGuardianStudentMenuActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: ViewGuardianStudentMenuActivityBinding by bindingLazy

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each value is passed straight to the profile card. The card's arrow is also hidden, its
     * background greyed, and its elevation set to 2 converted with toDP.
     */
    fun initStudent(
        profileImageUrl: String,
        facultyLogoUrl: String,
        firstName: String,
        lastName: String,
        code: String,
        gpa: String,
        credits: String,
        faculty: String,
        department: String,
        gender: String,
    ) {
        binding.vStudentProfile.run {
            setProfileImage(profileImageUrl, gender)
            setFacultyLogo(facultyLogoUrl)
            setFirstName(firstName)
            setLastName(lastName)
            setStudentId(code)
            setGPA(gpa)
            setCredits(credits)
            setFaculty(faculty)
            setDepartment(department)
            hideArrow()
            greyBackgroundColor()
            setCardElevation(2f.toDP(context))
        }
    }

    /**
     * Call this before refreshMenu. Otherwise the adapter is still null and the notify there does
     * nothing, though the list itself is still updated.
     */
    fun initMenu(
        onRefreshSwiped: () -> Unit,
        onEnableMenuClicked: (MenuItem) -> Unit,
        onDisableMenuClicked: (MenuItem) -> Unit,
    ) {
        binding.srlMenu.setOnRefreshListener {
            onRefreshSwiped()
        }
        binding.rvMenu.run {
            layoutManager = LinearLayoutManager(context)
            adapter = MenuAdapter(
                items = menuItems,
                onEnableMenuClicked = onEnableMenuClicked,
                onDisableMenuClicked = onDisableMenuClicked,
            )
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        binding.srlMenu.isRefreshing = isLoading ?: false
    }

    /**
     * Ids are Longs, so the fallback is DEFAULT_VALUE converted to 0L.
     */
    fun getCurrentSemesterId() = menuResponse?.currentSemester?.id ?: DEFAULT_VALUE.toLong()

    fun getCurrentSemesterAcademicYear() = menuResponse?.currentSemester?.academicYear ?: DEFAULT_VALUE

    fun getCurrentSemesterAcademicTerm() = menuResponse?.currentSemester?.term ?: DEFAULT_VALUE

    fun getAdvisingSemesterAcademicYear() = menuResponse?.advisingSemester?.academicYear ?: DEFAULT_VALUE

    fun getAdvisingSemesterAcademicTerm() = menuResponse?.advisingSemester?.term ?: DEFAULT_VALUE

    fun getRegistrationSemesterId() = menuResponse?.registrationSemester?.id ?: DEFAULT_VALUE.toLong()

    fun getRegistrationAcademicYear() = menuResponse?.registrationSemester?.academicYear ?: DEFAULT_VALUE

    fun getRegistrationAcademicTerm() = menuResponse?.registrationSemester?.term ?: DEFAULT_VALUE

    /**
     * This returns "term/year" labels, with the current semester first and the registration
     * semester second. With no response stored, both entries are "0/0".
     */
    fun getClassSearchSelectableSemester() = arrayOf(
        "${getCurrentSemesterAcademicTerm()}/${getCurrentSemesterAcademicYear()}",
        "${getRegistrationAcademicTerm()}/${getRegistrationAcademicYear()}",
    )

    /**
     * The ids follow the same order as the labels above, so index i in both arrays refers to the
     * same semester.
     */
    fun getClassSearchSelectableSemesterIds() = longArrayOf(
        getCurrentSemesterId(),
        getRegistrationSemesterId(),
    )

    /**
     * The stored response is replaced before the items, so the getters match the new list.
     * notifyDataSetChanged then redraws every row, because no per-item change is worked out.
     */
    internal fun refreshMenu(menuResponse: MenuResponse, menuItem: List<MenuAdapter.Item>) {
        this.menuResponse = menuResponse
        menuItems.run {
            clear()
            addAll(menuItem)
        }
        binding.rvMenu.adapter?.notifyDataSetChanged()
    }

}
