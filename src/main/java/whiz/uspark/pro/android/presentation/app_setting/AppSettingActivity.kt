/*
 * Hosts three settings tabs: general, security and notification. Picking a tab replaces the
 * content of the view's fragment holder with the matching fragment. The tab labels come from
 * string resources, and a pick is resolved by comparing the label at the chosen index with those
 * same resources. The activity also acts as GeneralSettingFragment's listener and applies a saved
 * language through setLanguage. It observes no view-model streams, so onCreate only inflates the
 * binding and builds the tabs.
 */
package whiz.uspark.pro.android.presentation.app_setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import whiz.u.library.data.enumeration.AppSettingMenuFragmentType
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityAppSettingBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.app_setting.general.GeneralSettingFragment
import whiz.uspark.pro.android.presentation.app_setting.notification_setting.NotificationSettingFragment
import whiz.uspark.pro.android.presentation.app_setting.security.SecuritySettingFragment

class AppSettingActivity : BaseActivity(), GeneralSettingFragment.GeneralSettingListener {

    lateinit var binding: ActivityAppSettingBinding

    override fun initView() {
        val menus = arrayOf(
            resources.getString(R.string.app_setting_fragment_general_title),
            resources.getString(R.string.app_setting_fragment_security_title),
            resources.getString(R.string.app_setting_fragment_notification_title)
        )
        // The callback gets an index into menus. For example, index 1 gives the security label,
        // and that label selects SecuritySettingFragment.
        binding.vAppSetting.init(menus) {
            val selectedMenu = menus[it]
            // Matching is done on label text. If two resources had the same text, the first
            // matching branch would win for both tabs.
            when (selectedMenu) {
                resources.getString(R.string.app_setting_fragment_general_title) -> {
                    replaceFragment(
                        binding.vAppSetting.getFragmentHolderId(),
                        GeneralSettingFragment.newInstance(),
                        AppSettingMenuFragmentType.GENERAL.type
                    )
                }
                resources.getString(R.string.app_setting_fragment_security_title) -> {
                    replaceFragment(
                        binding.vAppSetting.getFragmentHolderId(),
                        SecuritySettingFragment.newInstance(),
                        AppSettingMenuFragmentType.SECURITY.type
                    )
                }
                resources.getString(R.string.app_setting_fragment_notification_title) -> {
                    replaceFragment(
                        binding.vAppSetting.getFragmentHolderId(),
                        NotificationSettingFragment.newInstance(),
                        AppSettingMenuFragmentType.NOTIFICATION.type
                    )
                }
            }
        }
    }

    /**
     * replace removes whatever fragment is already in the holder, so only one tab's fragment is
     * shown at a time. The type string is the tag that fragment is stored under. commit() only
     * schedules the transaction, so the new fragment is not yet attached when this returns.
     */
    private fun replaceFragment(containerId: Int, fragment: Fragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }

    /**
     * A language saved on the general tab is applied to the app at once.
     */
    override fun setLanguageSetting(language: String) = setLanguage(language)

    /**
     * Empty because this screen has no view-model data of its own to observe.
     */
    override fun observeData() {
    }

    override fun observeError() {
    }

    override fun observeView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }
}
