/*
 * Hosts one class group behind a header and a three-tab bar, swapping a single tab fragment into
 * binding.vClassDetail. Screen values come from intent extras, each read on first use. onCreate
 * builds the header and tabs in initView, then attaches the feed tab on a fresh start or rebuilds
 * the tab saved under "selectedTabId". Tab clicks update selectedTabId before attaching, so the
 * saved value follows the last tab chosen.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import whiz.u.library.data.entity.BottomNavigationBarItem
import whiz.u.library.data.enumeration.BottomNavigationType
import whiz.u.library.data.enumeration.PostInteraction
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityClassDetailBinding
import whiz.uspark.pro.android.presentation.BibPlayerBaseActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment
import whiz.uspark.pro.android.presentation.collaboration.member.ClassMemberFragment

/**
 * One class group, opened from the class list: a header with the course and three tabs, the
 * feed, the members and the attendance sessions. The extras are the ones ClassListFragment sends.
 */
class ClassDetailActivity : BibPlayerBaseActivity() {

    /**
     * These ids serve as the tab bar items' ids, as the selector in tabFragment, and as the value
     * saved under "selectedTabId".
     */
    companion object {
        const val ACTIVITY_TAB = 0
        const val MEMBER_TAB = 1
        const val ATTENDANCE_TAB = 2
    }

    private lateinit var binding: ActivityClassDetailBinding

    /**
     * A missing string extra becomes empty, a missing color becomes black and a missing count
     * becomes 0.
     */
    private val classGroupId by lazy { intent.getStringExtra("id").orEmpty() }
    private val courseCode by lazy { intent.getStringExtra("courseCode").orEmpty() }
    private val courseName by lazy { intent.getStringExtra("courseName").orEmpty() }
    private val sectionNumber by lazy { intent.getStringExtra("sectionNumber").orEmpty() }
    private val classIconUrl by lazy { intent.getStringExtra("classIconUrl").orEmpty() }
    private val color by lazy { intent.getIntExtra("color", Color.BLACK) }
    private val isSharedSection by lazy { intent.getBooleanExtra("isSharedSection", false) }
    private val sharedSectionCount by lazy { intent.getIntExtra("sharedSectionCount", 0) }
    private val allMemberCount by lazy { intent.getIntExtra("allMemberCount", 0) }

    /**
     * Starts on the feed and changes only by a tab click or by restoring saved state.
     */
    private var selectedTabId = ACTIVITY_TAB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        // A fresh start attaches the feed tab. After recreation the saved tab is rebuilt instead,
        // defaulting to the feed if the key is absent.
        if (savedInstanceState == null) {
            binding.vClassDetail.attachFragment(tabFragment(ACTIVITY_TAB), supportFragmentManager)
        } else {
            selectedTabId = savedInstanceState.getInt("selectedTabId", ACTIVITY_TAB)
            // A new fragment is built for the saved id and passed along with that id; for example,
            // 2 gives AttendanceClassListFragment.
            binding.vClassDetail.restoreFragment(tabFragment(selectedTabId), supportFragmentManager, selectedTabId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the visible tab across recreation; onCreate reads it back.
        outState.putInt("selectedTabId", selectedTabId)
        super.onSaveInstanceState(outState)
    }

    override fun initView() {
        // The class color tints the status bar and the vertical bar, and is passed to the header.
        window.statusBarColor = color
        binding.vProfile.setVerticalBarColor(color)
        binding.vClassDetail.init(
            color,
            classIconUrl,
            courseName,
            courseCode,
            sectionNumber,
            listOf(
                tab(ACTIVITY_TAB, R.string.collaboration_tabbar_activity, R.drawable.ic_class_list),
                tab(MEMBER_TAB, R.string.collaboration_tabbar_member, R.drawable.ic_member),
                tab(ATTENDANCE_TAB, R.string.collaboration_tabbar_attendance, R.drawable.ic_menu_class)
            ),
            onNavigationItemSelected = {
                if (it != selectedTabId) {
                    // Reached only for a different tab. Clicking the tab already shown does
                    // nothing, so no second fragment is attached for it.
                    selectedTabId = it
                    binding.vClassDetail.attachFragment(tabFragment(it), supportFragmentManager)
                }
            },
            onSharedSectionsCountClicked = {
                ClassPostInteractionDialogFragment
                    .newInstance(classGroupId, color = color, postInteractionType = PostInteraction.SECTION.type)
                    .show(supportFragmentManager, "")
            }
        )
        // The shared-section count is set only when the class is a shared section.
        if (isSharedSection) {
            binding.vClassDetail.setSharedSectionCount(sharedSectionCount)
        }
    }

    /**
     * Left empty: this screen's work all happens in initView and the tab callbacks.
     */
    override fun observeView() {}

    override fun observeData() {}

    override fun observeError() {}

    /**
     * Builds an icon-type tab bar item from an id, a string resource title and a drawable resource
     * icon.
     */
    private fun tab(id: Int, title: Int, icon: Int) = BottomNavigationBarItem(
        id, resources.getString(title), BottomNavigationType.ICON.id, null, 0L, icon, null
    )

    /**
     * Each tab gets the class id and color. Any id other than MEMBER_TAB or ATTENDANCE_TAB falls
     * back to the feed fragment.
     */
    private fun tabFragment(tabId: Int): Fragment = when (tabId) {
        MEMBER_TAB -> ClassMemberFragment.newInstance(classGroupId, color, isSharedSection)
        ATTENDANCE_TAB -> AttendanceClassListFragment.newInstance(classGroupId, color, courseCode, sectionNumber)
        else -> ClassActivityFragment.newInstance(classGroupId, color, allMemberCount)
    }
}
