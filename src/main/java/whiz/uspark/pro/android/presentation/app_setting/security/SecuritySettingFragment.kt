/*
 * Shows a security settings list with a PIN code toggle; once a PIN is stored, it adds a
 * request-duration entry and, on devices with biometric hardware, a biometric toggle. The list is
 * built once, lazily, from shared preferences, and the adapter holds that same mutable list along
 * with the click and toggle handlers. Toggling the PIN launches PinCodeActivity, whose result goes
 * to SecuritySettingResultCallback. Turning biometrics on shows a permission alert whose callbacks
 * get the editor, item and row. Duration choices arrive in onChoiceSelected, which stores seconds
 * in a separate preferences file.
 */
package whiz.uspark.pro.android.presentation.app_setting.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import unnamed.OnPermissionDeniedCallback
import unnamed.OnPermissionGrantedCallback
import unnamed.SecuritySettingResultCallback
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.enumeration.MenuEventType
import whiz.u.library.data.enumeration.MenuItemType
import whiz.u.library.data.enumeration.PinCodeActivityType
import whiz.u.library.utility.checkBiometricsHardware
import whiz.u.library.utility.localize
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.app_setting.AppSettingAdapter
import whiz.u.library.widget.menu.menu_dialog_view.MenuSingleTitleDialogView
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.FragmentSecuritySettingBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

/**
 * The class acts as the duration dialog's DialogOnClickListener, so the chosen text comes back
 * through onChoiceSelected.
 */
class SecuritySettingFragment : BaseFragment(), MenuSingleTitleDialogView.DialogOnClickListener {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the !! uses are valid only between those
   * two calls.
   */
  private var binding: FragmentSecuritySettingBinding? = null

  /**
   * Registered as a property initializer, so registration happens while the fragment is
   * constructed, before it is started, as the Activity Result API requires.
   */
  private val pinCodeLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SecuritySettingResultCallback(this))

  /**
   * Built on first access, which is the adapter's creation in initView, so it needs an attached
   * context. With a blank PIN the list has two rows (header and PIN toggle); with a PIN it has
   * three, or four on devices with biometric hardware.
   */
  val menuItems by lazy {
    val sharedPref =
      requireContext().getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
    // A missing key yields the "" default, and the elvis also covers a null return, so the value
    // is never null.
    val pinCode = sharedPref.getString(USparkLibrary.sharedPreferencesPinCodeKey, "") ?: ""
    return@lazy mutableListOf(
      AppSettingAdapter.Item(header = resources.getString(R.string.app_setting_application_menu_title)),
      AppSettingAdapter.Item(
        settingToggle = AppSettingMenuItem(
          _titleEn = resources.getString(R.string.app_setting_application_pin_code_menu_title),
          _titleTh = resources.getString(R.string.app_setting_application_pin_code_menu_title),
          _descriptionEn = resources.getString(R.string.app_setting_application_pin_code_menu_title),
          _isChecked = pinCode.isNotBlank(),
          menuId = MenuItemType.SECURITY_PIN_CODE.type,
          resId = R.drawable.ic_enable_access_code,
        )
      )
    ).apply {
      if (pinCode.isNotBlank()) {
        addAll(buildSubMenuItems())
      }
    }
  }

  /**
   * Only the request-duration row reacts to clicks; any other id is ignored.
   */
  private val menuSelectionHandler: (String) -> Unit = { selectedMenuId: String ->
    if (selectedMenuId == MenuItemType.SECURITY_PIN_CODE_REQUEST_DURATION.type) {
      // Colours pair with choices by index, so "immediately" is drawn in the danger colour and the
      // other four in the primary font colour.
      val fontPrimaryColor = ContextCompat.getColor(requireContext(), R.color.fontPrimary)
      val dangerColor = ContextCompat.getColor(requireContext(), R.color.redV500)
      MenuSingleTitleDialogView.Builder()
        .description(resources.getString(R.string.app_setting_interactive_time_dialog_title))
        .choices(
          listOf(
            resources.getString(R.string.app_setting_immediately_duration_choice),
            resources.getString(R.string.app_setting_ten_seconds_duration_choice),
            resources.getString(R.string.app_setting_one_minute_duration_choice),
            resources.getString(R.string.app_setting_five_minutes_duration_choice),
            resources.getString(R.string.app_setting_cancel_select_choice)
          )
        )
        .colors(
          listOf(
            dangerColor,
            fontPrimaryColor,
            fontPrimaryColor,
            fontPrimaryColor,
            fontPrimaryColor
          )
        )
        .build()
        .show(childFragmentManager, USparkLibrary.menuSingleTitleDialogViewTag)
    }
  }

  /**
   * The toggled row is looked up by menuId among toggle items; if it is not found (-1), the toggle
   * is ignored.
   */
  private val menuToggleHandler: (String, Boolean) -> Unit = { selectedMenuId: String, isChecked: Boolean ->
    val selectedMenuPosition = menuItems.indexOfFirst { it.settingToggle?.menuId == selectedMenuId }
    if (selectedMenuPosition != -1) {
      if (selectedMenuId == MenuItemType.SECURITY_PIN_CODE.type) {
        // Throws if instructor is null when the PIN switch is toggled.
        val profileFirstName = with(instructor!!) {
          localize(firstNameEn, firstNameTh, firstNameEn)
        }
        val profilePosition = with(instructor!!) {
          localize(positionEn, positionTh, positionEn)
        }
        // Joins position and first name with a space, for example position P and name N give "P
        // N".
        val profileName = "$profilePosition $profileFirstName"
        // Checked asks PinCodeActivity to set a PIN and unchecked to terminate it; the row
        // position goes along as "toggledPosition".
        val pinCodeActivity = if(isChecked) PinCodeActivityType.SET else PinCodeActivityType.TERMINATE
        pinCodeLauncher.launch(Intent(requireContext(), PinCodeActivity::class.java).apply {
          putExtra("pinCodeActivityType", pinCodeActivity)
          putExtra("firstName", profileName)
          putExtra("gender", instructor!!.gender)
          putExtra("profileImage", instructor!!.profileImageUrl)
          putExtra("toggledPosition", selectedMenuPosition)
        })
      } else if (selectedMenuId == MenuItemType.SECURITY_BIOMETRIC_AUTHENTICATION.type) {
        val sharedPref =
          requireContext().getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // The position was already checked, so this finds the same item that matched the id.
        val foundedMenu = menuItems.getOrNull(selectedMenuPosition)
        // Enabling needs consent first, so the preference write is left to the alert callbacks,
        // which receive the editor.
        if(isChecked){
          showAlert(
            requireContext(),
            resources.getString(
              R.string.biometric_permission_asking_title,
              requireContext().applicationInfo.loadLabel(requireContext().packageManager),
            ),
            resources.getString(R.string.biometric_permission_asking_message),
            positiveButton = OnPermissionGrantedCallback(
              editor,
              foundedMenu,
              this,
              selectedMenuPosition
            ),
            negativeButton = OnPermissionDeniedCallback(
              foundedMenu,
              this,
              selectedMenuPosition
            ),
            negativeButtonText = resources.getString(R.string.biometric_permission_denied),
          )
        } else {
          // Disabling needs no confirmation: the false flag is stored, the model is updated, and
          // only that row is redrawn.
          editor.putBoolean(USparkLibrary.sharedPreferencesIsBiometricEnabledKey, false).apply()
          foundedMenu?.settingToggle?.isChecked = false
          adapter.notifyItemChanged(selectedMenuPosition)
        }
      }
    }
  }

  /**
   * Holds the same list instance as menuItems, so changes made to that list followed by
   * notifyItemChanged show up on screen.
   */
  val adapter by lazy {
    AppSettingAdapter(
      requireContext(),
      menuItems,
      onSettingClicked = menuSelectionHandler,
      onSwitchToggle = menuToggleHandler
    )
  }

  /**
   * The duration entry is always added; the biometric toggle is added only when
   * checkBiometricsHardware passes, and it starts from the stored flag, defaulting to false.
   */
  fun buildSubMenuItems(): List<AppSettingAdapter.Item> {
    return mutableListOf<AppSettingAdapter.Item>().apply {
      add(
        AppSettingAdapter.Item(
          settingSecurity = AppSettingMenuItem(
            _titleEn = resources.getString(R.string.app_setting_pin_code_request_menu_title),
            _titleTh = resources.getString(R.string.app_setting_pin_code_request_menu_title),
            _descriptionEn = resources.getString(R.string.app_setting_pin_code_request_menu_title),
            menuId = MenuItemType.SECURITY_PIN_CODE_REQUEST_DURATION.type,
            resId = R.drawable.ic_pincode_request,
            menuType = MenuEventType.DIALOG
          )
        )
      )
      if (checkBiometricsHardware(requireContext())) {
        val sharedPref =
          requireContext().getSharedPreferences(
            USparkLibrary.sharedPreferencesPinCodeSettingKey,
            Context.MODE_PRIVATE,
          )
        add(
          AppSettingAdapter.Item(
            settingToggle = AppSettingMenuItem(
              _titleEn = resources.getString(R.string.app_setting_biometric_menu_title),
              _titleTh = resources.getString(R.string.app_setting_biometric_menu_title),
              _isChecked = sharedPref.getBoolean(USparkLibrary.sharedPreferencesIsBiometricEnabledKey, false),
              menuId = MenuItemType.SECURITY_BIOMETRIC_AUTHENTICATION.type,
              resId = R.drawable.ic_touch_id
            )
          )
        )
      }
    }
  }

  /**
   * Called from onViewCreated, after onCreateView has set binding.
   */
  override fun initView() {
    with(binding!!) {
      vSecuritySetting.init(adapter)
    }
  }

  /**
   * These observers are intentionally empty; the screen reads preferences directly.
   */
  override fun observeView() {}
  override fun observeData() {}
  override fun observeError() {}

  override fun onChoiceSelected(choice: String) {
    // Duration in seconds; any other choice (cancel) keeps the stored duration
    val reqDuration = when (choice) {
      resources.getString(R.string.app_setting_immediately_duration_choice) -> {
        // "Immediately" is stored as 2 seconds rather than 0.
        2L
      }
      resources.getString(R.string.app_setting_ten_seconds_duration_choice) -> {
        10L
      }
      resources.getString(R.string.app_setting_one_minute_duration_choice) -> {
        60L
      }
      resources.getString(R.string.app_setting_five_minutes_duration_choice) -> {
        300L
      }
      else -> {
        // Returns without writing, so the stored duration and the row are unchanged.
        return
      }
    }
    // Written to the duration preferences file, not the PIN settings file, for example "one
    // minute" stores 60.
    with(
      requireContext()
        .getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeDurationKey, Context.MODE_PRIVATE)
        .edit()
    ) {
      putLong(USparkLibrary.sharedPreferencesDurationKey, reqDuration)
        .apply()
    }
    // The duration row is found among settingSecurity items and refreshed; it is skipped if the
    // row is absent because no PIN is set.
    val position = menuItems.indexOfFirst { it.settingSecurity?.menuId == MenuItemType.SECURITY_PIN_CODE_REQUEST_DURATION.type }
    if(position != -1){
      adapter.notifyItemChanged(position)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSecuritySettingBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  /**
   * Dropping the binding releases the destroyed view, while the lazy menuItems and adapter stay
   * with the fragment instance.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }

  companion object {
    /**
     * Creates a fragment with no arguments.
     */
    fun newInstance() = SecuritySettingFragment()
  }

}
