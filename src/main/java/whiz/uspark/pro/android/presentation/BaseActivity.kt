/*
 * Base for screens that lock the app behind a PIN after it has been left, keeping a "PIN required"
 * flag and a leave time in shared preferences. onPause sets the flag and stamps the time when a
 * PIN is stored. onResume shows PinCodeActivity if the flag is set, no PIN screen is already open,
 * no other view is flagged and the configured duration has passed, then clears the flag. The
 * static isAwakeFromSleep and isPinCodeOpened values are shared by every BaseActivity. onCreate
 * runs the subclass observe hooks after its own PIN check.
 */
package whiz.uspark.pro.android.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.enumeration.PinCodeActivityType
import whiz.u.library.utility.localize
import whiz.u.library.utility.retrieveInstructor
import whiz.u.library.widget.general.USparkLoadingDialog
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity
import java.util.Calendar

abstract class BaseActivity : LocalizationActivity() {
    /**
     * Loaded in onCreate and loaded again in onStart and onResume while it is still null.
     */
    var instructor: Instructor? = null
    val loadingDialog: USparkLoadingDialog by lazy {
        USparkLoadingDialog(this)
    }
    /**
     * While true, onResume skips the PIN check and leaves the required flag set.
     */
    var isOtherViewOpened = false
    /**
     * One Editor is reused for every write, and each group of puts ends with apply.
     */
    private val editor by lazy {
        getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE).edit()
    }

    abstract fun initView()
    abstract fun observeView()
    abstract fun observeData()
    abstract fun observeError()

    /**
     * isPinCodeOpened is set before launching, so a second call cannot open a duplicate PIN
     * screen. instructor must be non-null here, because the extras read it with !!.
     */
    private fun showPinCodeScreen() {
        if (!USparkLibrary.isPinCodeOpened) {
            USparkLibrary.isPinCodeOpened = true

            val intent = Intent(this, PinCodeActivity::class.java).apply {
                putExtra("pinCodeActivityType", PinCodeActivityType.VALIDATE)
                putExtra("firstName", "${instructor?.position} ${localize(instructor!!.firstNameEn, instructor!!.firstNameTh, instructor!!.firstNameEn)}")
                putExtra("gender", instructor?.gender)
                putExtra("profileImage", instructor!!.profileImageUrl)
            }

            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instructor = retrieveInstructor(this)

        // A blank stored PIN means locking is off: neither onCreate nor onPause will then set up a
        // check.
        val userPinCode = getSharedPreferences(
            USparkLibrary.sharedPreferencesPinCodeSettingKey,
            Context.MODE_PRIVATE
        ).getString(USparkLibrary.sharedPreferencesPinCodeKey, "").orEmpty()

        /**
         * Make sure to check if the activity is awaken from sleep.
         */
        val isPinCodeRequired = getSharedPreferences(
            USparkLibrary.sharedPreferencesPinCodeSettingKey,
            Context.MODE_PRIVATE
        ).getBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)

        // When one activity starts another, the old one's onPause runs first, setting
        // isAwakeFromSleep to false. The new activity then takes the else branch and clears the
        // flag, so moving between screens never asks for the PIN.
        if (userPinCode.isNotBlank() && isPinCodeRequired && USparkProApplication.isAwakeFromSleep) {
            showPinCodeScreen()
        } else if (!USparkProApplication.isAwakeFromSleep) {
            editor.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
            editor.apply()
        }

        // The hooks run on every create, after the PIN decision.
        observeView()
        observeData()
        observeError()
    }

    override fun onDestroy() {
        // The flag is cleared and the time stamped even when no PIN is stored.
        editor.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
        editor.putLong(USparkProApplication.sharedPreferenceLatestLeavingTimeKey, Calendar.getInstance().timeInMillis)
        editor.apply()
        super.onDestroy()
    }

    override fun onPause() {
        // The leave time recorded here is what onResume measures the absence from.
        USparkProApplication.isAwakeFromSleep = false
        val userPinCode = getSharedPreferences(
            USparkLibrary.sharedPreferencesPinCodeSettingKey,
            Context.MODE_PRIVATE
        ).getString(USparkLibrary.sharedPreferencesPinCodeKey, "")

        if (userPinCode.orEmpty().isNotBlank()) {
            editor.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, true)
            editor.putLong(USparkProApplication.sharedPreferenceLatestLeavingTimeKey, Calendar.getInstance().timeInMillis)
            editor.apply()
        }
        super.onPause()
    }

    override fun onResume() {
        USparkProApplication.isAwakeFromSleep = true
        val isPinCodeRequired = getSharedPreferences(
            USparkLibrary.sharedPreferencesPinCodeSettingKey,
            Context.MODE_PRIVATE
        ).getBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)

        if (!USparkLibrary.isPinCodeOpened && isPinCodeRequired && !isOtherViewOpened) {
            // The duration is stored in seconds in a separate preferences file and defaults to 2,
            // which becomes 2000 ms.
            val pinCodeDuration = getSharedPreferences(
                USparkLibrary.sharedPreferencesPinCodeDurationKey,
                Context.MODE_PRIVATE
            ).getLong(USparkLibrary.sharedPreferencesDurationKey, 2L) * 1000

            val latestActiveTime = getSharedPreferences(
                USparkLibrary.sharedPreferencesPinCodeSettingKey,
                Context.MODE_PRIVATE
            ).getLong(USparkProApplication.sharedPreferenceLatestLeavingTimeKey, 0L)

            // Example with the default: left at 10,000 ms and resumed at 13,000 ms gives 3000 >
            // 2000, so the PIN is shown. Resumed at 11,500 ms gives 1500, so it is not. The
            // comparison is strict.
            if (Calendar.getInstance().timeInMillis - latestActiveTime > pinCodeDuration) {
                showPinCodeScreen()
            }

            // The flag is cleared whether or not the PIN was shown, so each pause triggers at most
            // one check.
            editor.putBoolean(USparkLibrary.sharedPreferencesIsPinCodeRequiredKey, false)
            editor.apply()
        }

        if (instructor == null) {
            instructor = retrieveInstructor(this)
        }

        super.onResume()
    }

    override fun onStart() {
        if (instructor == null) {
            instructor = retrieveInstructor(this)
        }

        super.onStart()
    }
}
