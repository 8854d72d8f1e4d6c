/*
 * Hosts the guardian's main screen: a bottom tab bar with today, student list and profile tabs,
 * and a container that shows one tab's fragment at a time. init builds the tabs and forwards tab
 * clicks by id. The host then calls renderFragment, which shows or adds the fragment tagged with
 * that id and hides the rest. renderFragment records the id so isFragmentVisible can answer later,
 * and updateImage refreshes the profile tab's picture after init.
 */
package whiz.u.library.widget.guardian.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import whiz.u.library.R
import whiz.u.library.data.entity.BottomNavigationBarItem
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.enumeration.BottomNavigationId
import whiz.u.library.data.enumeration.BottomNavigationType
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewGuardianMainActivityBinding

class GuardianMainActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewGuardianMainActivityBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Id passed to the last renderFragment call; -1 until the first call.
     */
    var currentFragment = -1

    fun isFragmentVisible(fragmentId: Int) = (currentFragment == fragmentId)

    fun init(
        guardian: Guardian?,
        guardianProfileImage: String?,
        onTabClicked: (id: Int) -> Unit,
    ) {
        // A null guardian falls back to empty text and an unspecified gender.
        binding.bnvTab.init(
            context,
            listOf(
                BottomNavigationBarItem(
                    id = BottomNavigationId.TODAY.id,
                    title = resources.getString(R.string.general_tabbar_today),
                    type = BottomNavigationType.ICON.id,
                    iconId = R.drawable.ic_today
                ),
                BottomNavigationBarItem(
                    id = BottomNavigationId.STUDENT_LIST.id,
                    title = resources.getString(R.string.general_tabbar_student),
                    type = BottomNavigationType.ICON.id,
                    iconId = R.drawable.ic_member
                ),
                BottomNavigationBarItem(
                    id = BottomNavigationId.MENU.id,
                    title = guardian?.firstName ?: "",
                    type = BottomNavigationType.PROFILE.id,
                    imageUrl = guardianProfileImage ?: (guardian?.profileImageUrl ?: ""),
                    gender = getGender(guardian?.gender ?: "").type
                )
            )
        ) { id -> onTabClicked(id) }
    }

    /**
     * Fragments are tagged with their id as a string, so the tag lookup finds one added by an
     * earlier call with the same id, and in that case the passed fragment is not used.
     */
    fun renderFragment(fragmentManager: FragmentManager, fragment: Fragment, fragmentId: Int) {
        val fragmentList = fragmentManager.fragments
        // This local lookup result shadows the field, which is set at the end.
        val currentFragment = fragmentManager.findFragmentByTag(fragmentId.toString())

        if (currentFragment != null) {
            // Each show or hide is committed in its own transaction, one for each fragment the
            // manager holds.
            for (i in fragmentList.indices) {
                if (fragmentList[i] == currentFragment)
                    fragmentManager.beginTransaction().show(currentFragment).commit()
                else
                    fragmentManager.beginTransaction().hide(fragmentList[i]).commit()
            }
        } else {
            // Fragments already in the container are hidden before the new one is added.
            fragmentManager.beginTransaction()
                .apply { fragmentList.forEach { hide(it) } }
                .add(R.id.flContainer, fragment, fragmentId.toString())
                .commit()
        }

        // Recorded in both branches, after the transactions are committed.
        this.currentFragment = fragmentId
    }

    fun updateImage(
        imageUrl: String,
        gender: Long,
    ) {
        // Only the profile (MENU) tab's image and gender are replaced.
        binding.bnvTab.updateImage(
            id = BottomNavigationId.MENU.id,
            imageUrl = imageUrl,
            gender = gender
        )
    }
}
