/*
 * Runs a PIN screen whose mode (set, terminate or another) comes from the launching intent as a
 * PinCodeActivityType, and passes that mode, the user's name, picture and gender and four callback
 * wrappers to the vPassCode view. The outcomes come back through onPasscodeChecked, onPasscodeSet
 * and onPasscodeTerminated. Each of these writes the pin-code settings preferences, clears the
 * global USparkLibrary.isPinCodeOpened flag and finishes. The set and terminate outcomes, and
 * leaving those two modes with back, return a result intent carrying the mode's type value and the
 * toggledPosition received at launch.
 */
package whiz.uspark.pro.android.presentation.pin_code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import java.util.Calendar
import unnamed.PasscodeCheckedCallback
import unnamed.PasscodeSetCallback
import unnamed.PinCodeNotYouAlert
import unnamed.PinCodePasscodeTerminatedAction
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.enumeration.PinCodeActivityType
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.databinding.ActivityPinCodeBinding

class PinCodeActivity : LocalizationActivity() {
    /**
     * Read lazily so the intent is only touched once the activity exists; the non-null cast throws
     * if the extra is missing or holds another type.
     */
    private val activityTypeLazy = lazy {
        intent.getSerializableExtra("pinCodeActivityType") as PinCodeActivityType
    }

    /**
     * Missing extras become empty strings, so the view always gets non-null text.
     */
    private val profileImageLazy = lazy { intent.getStringExtra("profileImage").orEmpty() }

    private val firstNameLazy = lazy { intent.getStringExtra("firstName").orEmpty() }

    private val genderLazy = lazy { intent?.getStringExtra("gender").orEmpty() }

    /**
     * Delegated with by, unlike the Lazy objects above, so it reads as a plain Int; a missing
     * extra or a null intent gives 0.
     */
    private val toggledPositionLazy by lazy { intent?.getIntExtra("toggledPosition", 0) ?: 0 }

    /**
     * The position is echoed back unchanged in every result intent, so the caller gets the same
     * value it passed in.
     */
    private fun getToggledPosition(): Int = toggledPositionLazy

    private lateinit var binding: ActivityPinCodeBinding

    // Called by the pass code view once the entered PIN has been verified.
    fun onPasscodeChecked() {
        // Only the required flag is cleared and no result is set, so a caller waiting for a result
        // receives RESULT_CANCELED.
        val edit = getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE).edit()
        edit.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
        edit.apply()
        USparkLibrary.isPinCodeOpened = false
        finish()
    }

    // Stores the newly chosen PIN and reports success to the caller.
    fun onPasscodeSet(pinCode: String) {
        val edit = getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE).edit()
        edit.putString(USparkLibrary.sharedPreferencesPinCodeKey, pinCode)
        edit.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
        edit.apply()
        USparkLibrary.isPinCodeOpened = false
        val intent = Intent()
        // The result carries the enum's type value, not the serializable enum that was read from
        // the launch intent.
        intent.putExtra("pinCodeActivityType", PinCodeActivityType.SET.type)
        intent.putExtra("toggledPosition", getToggledPosition())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Clears the stored PIN, biometric flag and lock duration, then reports success to the caller.
    fun onPasscodeTerminated() {
        // The PIN and biometric flag live in the settings file, while the lock duration lives in a
        // separate preferences file, so each needs its own editor.
        val edit = getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE).edit()
        edit.remove(USparkLibrary.sharedPreferencesPinCodeKey)
        edit.remove(USparkLibrary.sharedPreferencesIsBiometricEnabledKey)
        edit.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
        edit.apply()
        val durationEdit = getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeDurationKey, Context.MODE_PRIVATE).edit()
        durationEdit.remove(USparkLibrary.sharedPreferencesDurationKey)
        durationEdit.apply()
        USparkLibrary.isPinCodeOpened = false
        val intent = Intent()
        intent.putExtra("pinCodeActivityType", PinCodeActivityType.TERMINATE.type)
        intent.putExtra("toggledPosition", getToggledPosition())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * In set mode with a new PIN already entered, back re-renders the view's set screen instead of
     * leaving. With a blank new PIN, or in terminate mode, it records the leaving time and
     * cancels. Any other mode ignores back, so the screen can't be dismissed that way.
     */
    override fun onBackPressed() {
        val sharedPreferences = getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        when (activityTypeLazy.value) {
            PinCodeActivityType.SET -> {
                if (binding.vPassCode.newPinCode.isNotBlank()) {
                    binding.vPassCode.renderSetPassCodeActivity()
                } else {
                    USparkLibrary.isPinCodeOpened = false
                    edit.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
                    // The leaving time is saved as epoch milliseconds in the pin-code settings
                    // file under the application's key.
                    edit.putLong(USparkProApplication.sharedPreferenceLatestLeavingTimeKey, Calendar.getInstance().timeInMillis)
                    edit.apply()
                    val intent = Intent()
                    intent.putExtra("pinCodeActivityType", PinCodeActivityType.SET.type)
                    intent.putExtra("toggledPosition", getToggledPosition())
                    // The result must be set before super.onBackPressed finishes the activity, or
                    // the caller would not receive it.
                    setResult(Activity.RESULT_CANCELED, intent)
                    super.onBackPressed()
                }
            }
            PinCodeActivityType.TERMINATE -> {
                USparkLibrary.isPinCodeOpened = false
                edit.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
                edit.putLong(USparkProApplication.sharedPreferenceLatestLeavingTimeKey, Calendar.getInstance().timeInMillis)
                edit.apply()
                val intent = Intent()
                intent.putExtra("pinCodeActivityType", PinCodeActivityType.TERMINATE.type)
                intent.putExtra("toggledPosition", getToggledPosition())
                setResult(Activity.RESULT_CANCELED, intent)
                super.onBackPressed()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before onBackPressed or any callback
        // touches vPassCode.
        binding = ActivityPinCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = AppColor.Accents.Gray().v900

        // This is the first read of activityTypeLazy, so a missing type extra fails at creation.
        binding.vPassCode.init(
            this@PinCodeActivity,
            activityTypeLazy.value.type,
            firstNameLazy.value,
            profileImageLazy.value,
            genderLazy.value,
            PasscodeCheckedCallback(this),
            PasscodeSetCallback(this),
            PinCodePasscodeTerminatedAction(this),
            PinCodeNotYouAlert(this)
        )
    }
}
