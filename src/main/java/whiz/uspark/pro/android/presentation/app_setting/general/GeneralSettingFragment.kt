/*
 * Shows the general settings: a language list backed by AppSettingAdapter and a theme choice.
 * Picking a language writes it into the stored user setting and saves that setting through
 * AppSettingViewModel. The save's response, error and loading streams are observed against the
 * view lifecycle. Picking a theme stores it locally and applies it at once, without going through
 * the view model. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated resolves the listener before initView first touches the lazily built adapter,
 * lists and theme values.
 */
package whiz.uspark.pro.android.presentation.app_setting.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.view_model.AppSettingViewModel
import whiz.u.library.extension.toObject
import whiz.u.library.utility.AppThemeHelper
import whiz.u.library.utility.retrieveAppSetting
import whiz.u.library.utility.retrieveAppThemeSetting
import whiz.u.library.utility.retrieveUserSetting
import whiz.u.library.utility.saveAppThemeSetting
import whiz.u.library.widget.app_setting.AppSettingAdapter
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.FragmentGeneralSettingBinding
import whiz.uspark.pro.android.presentation.BaseFragment

class GeneralSettingFragment : BaseFragment() {

    companion object {
        fun newInstance() = GeneralSettingFragment()
    }

    /**
     * Implemented by the host, which is either the parent fragment or the activity, to act on a
     * language choice.
     */
    interface GeneralSettingListener {
        fun setLanguageSetting(language: String)
    }

    private val appSettingViewModel: AppSettingViewModel by viewModel()

    /**
     * The user's setting as the login stored it from the server, so a save sends back the rest of
     * it unchanged. Read once per fragment instance, so later changes to the stored setting are
     * not reflected here.
     */
    val appSetting: UserSetting by lazy {
        // Falls back to retrieveAppSetting when the stored user setting is null, its setting field
        // is null, or toObject yields null.
        retrieveUserSetting(requireContext())?.setting?.toObject<UserSetting>() ?: retrieveAppSetting(requireContext())
    }

    /**
     * One row per app language: its name from settingscreen_item_language, its code from
     * app_languages.
     */
    private val appSettingMenuItem: List<AppSettingAdapter.Item> by lazy {
        // Builds one row per entry in app_languages. If settingscreen_item_language is shorter,
        // each row past its end shows the raw language value as its name. For example, with three
        // languages and two names, the third row is titled with its own value. Both title fields
        // always get the same text.
        appLanguages.mapIndexed { index, language ->
            AppSettingAdapter.Item(settingLanguage = AppSettingMenuItem(
                _titleEn = languageArray.getOrElse(index) { language },
                _titleTh = languageArray.getOrElse(index) { language },
                language = language
            ))
        }
    }

    /**
     * A picked language is saved to the server first; SwitchObserver 21 then stores it and tells
     * the listener.
     */
    private val settingAdapter: AppSettingAdapter by lazy {
        AppSettingAdapter(requireContext(), appSettingMenuItem, appSetting.language, { language: String ->
            appSetting.language = language
            appSettingViewModel.save(appSetting)
        }, MenuSelectAction)
    }

    private val languageArray: Array<String> by lazy {
        resources.getStringArray(R.array.settingscreen_item_language)
    }

    /**
     * Read once per fragment instance, so a theme picked later in this fragment does not change
     * this value.
     */
    private val themeSetting: String by lazy {
        retrieveAppThemeSetting(requireContext())
    }
    private val supportedThemes: List<String> by lazy {
        AppThemeHelper().getSupportTheme().toList()
    }

    var listener: GeneralSettingListener? = null
    var binding: FragmentGeneralSettingBinding? = null
    private val appLanguages: Array<String> by lazy { resources.getStringArray(R.array.app_languages) }

    override fun initView() {
        // The binding!! call holds only while initView is called between onCreateView and
        // onDestroyView, which is where onViewCreated calls it.
        binding!!.vGeneralSetting.init(settingAdapter, themeSetting, supportedThemes) { type ->
            onDarkModeSettingClicked(type)
        }
    }

    private fun onDarkModeSettingClicked(type: String) {
        // The choice is saved before it is applied. No view-model call is made, so a theme change
        // shows no loading state or error.
        saveAppThemeSetting(requireContext(), type)
        AppThemeHelper().setAppTheme(type)
    }

    override fun observeData() {
        // Observing against viewLifecycleOwner removes the observer when the view is destroyed, so
        // a re-created view does not add duplicate observers.
        appSettingViewModel.saveAppSettingResponse.observe(viewLifecycleOwner, SwitchObserver(this, 21))
    }

    override fun observeError() {
        appSettingViewModel.saveAppSettingErrorResponse.observe(viewLifecycleOwner, ObserverDispatcher4(this, 20))
    }

    override fun observeView() {
        appSettingViewModel.state.appSettingLoading.observe(viewLifecycleOwner, DispatchingObserver3(this, 19))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGeneralSettingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view. Any binding!! call after
        // this point throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The view exists whenever onResume runs, so this refreshes the auto dark mode image each
        // time the fragment returns to the foreground.
        binding!!.vGeneralSetting.updateAutoDarkModeImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A parent fragment, when present, is the only listener candidate
        listener = if (parentFragment != null) {
            // If a parent fragment exists but does not implement the interface, listener stays
            // null, even when the activity does implement it.
            parentFragment as? GeneralSettingListener
        } else {
            activity as? GeneralSettingListener
        }

        initView()
    }
}
