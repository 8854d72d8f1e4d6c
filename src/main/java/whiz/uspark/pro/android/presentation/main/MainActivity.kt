/*
 * Hosts the bottom-navigation tabs (Today, Class list and Menu) in one container, switching by
 * hiding every fragment and then showing or adding the one tagged with the tab's ID, so tabs
 * already opened keep their fragment. currentFragmentId tracks the shown tab; it is saved to the
 * bundle and read back as restoredFragmentId so initView can reopen the same tab after recreation.
 * A deep link carried in the launch intent is forwarded to SchemeActivity only on a fresh start.
 * Weather and AQI updates from TimelineFragment are passed on to the Today fragment, and
 * updateImage changes the Menu tab's picture.
 */
package whiz.uspark.pro.android.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import whiz.u.library.data.entity.BottomNavigationBarItem
import whiz.u.library.data.enumeration.BottomNavigationId
import whiz.u.library.data.enumeration.BottomNavigationType
import whiz.u.library.data.enumeration.Gender
import whiz.u.library.extension.createIntent
import whiz.u.library.utility.localize
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.databinding.ActivityMainBinding
import whiz.uspark.pro.android.deeplink.SchemeActivity
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.collaboration.list.ClassListFragment
import whiz.uspark.pro.android.presentation.menu.MenuFragment
import whiz.uspark.pro.android.presentation.on_boarding.OnBoardingActivity
import whiz.uspark.pro.android.presentation.today.TimelineFragment
import whiz.uspark.pro.android.presentation.today.TodayFragment

class MainActivity : BaseActivity(), TimelineFragment.OnUpdateAqi {

    private lateinit var binding: ActivityMainBinding
    /**
     * Becomes true only after a restore whose saved deep link was not blank; it stops the link
     * from being forwarded again after recreation.
     */
    private var hasDeepLink = false
    /**
     * -1 means no tab has been shown yet; other values are BottomNavigationId IDs.
     */
    private var currentFragmentId = -1
    /**
     * Stays -1 unless a restore read a saved tab; initView resets it after using it.
     */
    private var restoredFragmentId = -1
    /**
     * Lets onUpdateAqi tell the Today fragment whether an update is the first one.
     */
    private var isFirstAqiUpdate = true
    /**
     * Both extras are read from the launch intent on first use; a missing extra gives "".
     */
    private val deepLinkAuthority: String by lazy { intent?.getStringExtra("deepLinkAuthority") ?: "" }
    private val deepLinkParameter: String by lazy { intent?.getStringExtra("deepLinkParameter") ?: "" }

    /**
     * Also records fragmentId as current when it differs. With currentFragmentId at -1, a call for
     * the Class ID sets it and returns false, and a repeat call returns true, so callers show a
     * fragment only when the tab changes.
     */
    private fun isFragmentVisible(
        fragmentId: Int
    ): Boolean {
        return if (currentFragmentId == fragmentId) {
            true
        } else {
            currentFragmentId = fragmentId
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState != null) {
            // Called here by hand because the framework calls onRestoreInstanceState only after
            // onStart, too late for initView to see restoredFragmentId and hasDeepLink.
            onRestoreInstanceState(savedInstanceState)
        }
        initView()
        // The tour opens over the home screen once, the first time it is reached.
        getSharedPreferences(USparkProApplication.sharedPreferencesOnBoardingKey, MODE_PRIVATE).run {
            // The same string serves as both file name and key. The flag is written before the
            // tour starts, so recreating this activity does not open it again.
            if (!getBoolean(USparkProApplication.sharedPreferencesOnBoardingKey, false)) {
                edit().putBoolean(USparkProApplication.sharedPreferencesOnBoardingKey, true).apply()
                startActivity(Intent(this@MainActivity, OnBoardingActivity::class.java))
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A missing or blank saved link yields false.
        hasDeepLink = !savedInstanceState.getString("deepLink", "").isNullOrBlank()
        restoredFragmentId = savedInstanceState.getInt("currentFragment")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the link itself rather than a flag, so any non-blank link from the launch intent
        // marks the next restore as already handled.
        outState.putString("deepLink", deepLinkParameter)
        outState.putInt("currentFragment", currentFragmentId)
        super.onSaveInstanceState(outState)
    }

    override fun initView() {
        with(binding.vNavigation) {
            // The Menu item shows the instructor's first name and profile image; instructor must
            // be set before initView or the !! calls throw a NullPointerException.
            init(
                activity = this@MainActivity,
                items = listOf(
                    BottomNavigationBarItem(
                        BottomNavigationId.TODAY.id, resources.getString(R.string.general_tabbar_today), BottomNavigationType.ICON.id,
                        null, 0L, R.drawable.ic_today, null
                    ),
                    BottomNavigationBarItem(
                        BottomNavigationId.CLASS.id, resources.getString(R.string.general_tabbar_class), BottomNavigationType.ICON.id,
                        null, 0L, R.drawable.ic_class_list, null
                    ),
                    BottomNavigationBarItem(
                        BottomNavigationId.MENU.id,
                        localize(instructor!!.firstNameEn, instructor!!.firstNameTh, instructor!!.firstNameEn),
                        BottomNavigationType.PROFILE.id,
                        instructor!!.profileImageUrl, Gender.MALE.type, null, null
                    )
                ),
                onSelected = {
                    when (it) {
                        // Reselecting the tab already shown does nothing, since isFragmentVisible
                        // returns true for it.
                        BottomNavigationId.TODAY.id -> {
                            if (!isFragmentVisible(BottomNavigationId.TODAY.id)) {
                                showFragment(TodayFragment.newInstance(), BottomNavigationId.TODAY.id)
                            }
                        }
                        BottomNavigationId.CLASS.id -> {
                            if (!isFragmentVisible(BottomNavigationId.CLASS.id)) {
                                showFragment(ClassListFragment.newInstance(), BottomNavigationId.CLASS.id)
                            }
                        }
                        BottomNavigationId.MENU.id -> {
                            if (!isFragmentVisible(BottomNavigationId.MENU.id)) {
                                showFragment(MenuFragment.newInstance(), BottomNavigationId.MENU.id)
                            }
                        }
                    }
                }
            )
        }
        // The deep link is forwarded only on a fresh start. The Today tab is shown beneath it in
        // this branch.
        if (deepLinkAuthority.isNotBlank() && deepLinkParameter.isNotBlank() && !hasDeepLink) {
            // Runs only when both extras are non-blank and this is not a restore that had a link.
            startActivity(
                createIntent(
                    SchemeActivity::class.java,
                    Pair("deepLinkAuthority", deepLinkAuthority),
                    Pair("deepLinkParameter", deepLinkParameter)
                )
            )
            showFragment(TodayFragment.newInstance(), BottomNavigationId.TODAY.id)
        } else {
            when {
                // Show the fragment whose ID was stored in onSaveInstanceState
                restoredFragmentId != -1 -> {
                    // An ID other than the three tabs shows no fragment but is still passed to
                    // setSelection.
                    when (restoredFragmentId) {
                        BottomNavigationId.TODAY.id -> {
                            if (!isFragmentVisible(BottomNavigationId.TODAY.id)) {
                                showFragment(TodayFragment.newInstance(), BottomNavigationId.TODAY.id)
                            }
                        }
                        BottomNavigationId.CLASS.id -> {
                            if (!isFragmentVisible(BottomNavigationId.CLASS.id)) {
                                showFragment(ClassListFragment.newInstance(), BottomNavigationId.CLASS.id)
                            }
                        }
                        BottomNavigationId.MENU.id -> {
                            if (!isFragmentVisible(BottomNavigationId.MENU.id)) {
                                showFragment(MenuFragment.newInstance(), BottomNavigationId.MENU.id)
                            }
                        }
                    }
                    binding.vNavigation.setSelection(restoredFragmentId)
                    // Reset so a later initView does not reopen the restored tab.
                    restoredFragmentId = -1
                }
                else -> {
                    // A fresh start without a deep link opens Today.
                    showFragment(TodayFragment.newInstance(), BottomNavigationId.TODAY.id)
                    binding.vNavigation.setSelection(BottomNavigationId.TODAY.id)
                    currentFragmentId = BottomNavigationId.TODAY.id
                }
            }
        }
    }

    /**
     * The fragment argument is used only when no fragment tagged with fragmentId.toString() exists
     * yet; otherwise the tagged one is shown again. Every hide, show and add is its own commit.
     */
    private fun showFragment(fragment: Fragment, fragmentId: Int) {
        val fragments = supportFragmentManager.fragments
        val currentFragment = supportFragmentManager.findFragmentByTag(fragmentId.toString())
        for (item in fragments) {
            supportFragmentManager.beginTransaction().hide(item).commit()
        }
        if (currentFragment != null) {
            supportFragmentManager.beginTransaction().show(currentFragment).commit()
        } else {
            // The tag is the tab ID as a string, which is how onUpdateAqi finds the Today fragment
            // later.
            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment, fragmentId.toString()).commit()
        }
        currentFragmentId = fragmentId
        binding.vNavigation.setSelection(fragmentId)
    }

    /**
     * The three observe overrides do nothing in this activity.
     */
    override fun observeView() {
        Unit
    }

    override fun observeData() {
        Unit
    }

    override fun observeError() {
        Unit
    }

    /**
     * Forwards only if the Today fragment has been added. isFirstAqiUpdate is cleared even when no
     * TodayFragment was found, so in that case the next update reaches Today marked as not first.
     */
    override fun onUpdateAqi(aqiIconUrl: String, weatherIconUrl: String, backgroundImageUrl: String, aqi: Int, color: String) {
        val currentFragment = supportFragmentManager.findFragmentByTag(BottomNavigationId.TODAY.id.toString())
        if (currentFragment is TodayFragment) {
            currentFragment.onUpdateAqi(aqiIconUrl, weatherIconUrl, backgroundImageUrl, aqi, color, isFirstAqiUpdate)
        }
        isFirstAqiUpdate = false
    }

    /**
     * Changes only the Menu item's image, passing gender along with the URL.
     */
    fun updateImage(imageUrl: String, gender: Long) {
        binding.vNavigation.updateImage(BottomNavigationId.MENU.id, imageUrl, gender)
    }
}
