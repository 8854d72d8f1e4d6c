/*
 * A six-digit PIN pad view that either checks an entered PIN against a stored hash, walks the user
 * through entering and confirming a new PIN, or checks the PIN before a terminate action,
 * depending on the mode passed to init. init must run first, because it builds the biometric
 * prompt, registers the six dot images and wires every keypad button to onPadClicked. Each digit
 * tap appends to passCode and fills the next dot. Once six digits are in, the mode picks
 * validatePassCode or setPassCode, which report back through the callbacks given to init. A
 * private helper at the end reads typed settings from encrypted preferences, falling back to
 * AES-encrypted entries in plain preferences.
 */
package whiz.u.library.widget.pass_code

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.enumeration.PinCodeActivityType
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewPinCodeActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showProfileCircular
import whiz.u.library.utility.createBiometricPrompt
import whiz.u.library.utility.createPromptInfo
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.toHashText

class PinCodeActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Six matches the six dot images, so valid dot indexes run from 0 to 5.
     */
    @Suppress("PrivatePropertyName")
    private val passCodeLength = 6

    /**
     * The digits typed so far, never longer than passCodeLength; it is emptied after every
     * completed step or mismatch.
     */
    private var passCode = ""
    /**
     * In SET mode this holds the first full entry; while it is empty, the next full entry is taken
     * as the first one rather than as the confirmation.
     */
    var newPinCode = ""
        private set

    /**
     * Filled in init in display order, so pinDots[i] is the dot for the i-th digit.
     */
    private val pinDots = mutableListOf<ImageView>()

    /**
     * Assigned only in init, so nothing may call authenticate before init has run.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    /**
     * The layout is inflated into this view the first time binding is read, which happens inside
     * init.
     */
    private val binding: ViewPinCodeActivityBinding by lazy {
        ViewPinCodeActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        fragmentActivity: FragmentActivity,
        pinCodeActivityType: Int,
        firstName: String,
        urlProfileImage: String,
        gender: String,
        onPassCodeChecked: () -> Unit,
        onPassCodeSet: (String) -> Unit,
        onPassCodeTerminate: () -> Unit,
        onNotYouClicked: () -> Unit
    ) {
        // A successful biometric check fills every dot and calls the same onPassCodeChecked
        // callback that a correct typed PIN triggers in VALIDATE mode.
        biometricPrompt = createBiometricPrompt(context, fragmentActivity) {
            pinDots.forEach { it.show(R.drawable.bg_pin_code_dot_filled) }
            onPassCodeChecked()
        }

        pinDots.addAll(
            listOf(
                binding.ivPinOne,
                binding.ivPinTwo,
                binding.ivPinThree,
                binding.ivPinFour,
                binding.ivPinFive,
                binding.ivPinSix,
            )
        )

        // Modes are matched by their Int type value; an unmatched value leaves the texts as laid
        // out, but the keypad is still wired below.
        when (pinCodeActivityType) {
            PinCodeActivityType.VALIDATE.type -> {
                if (firstName.isNotBlank()) {
                    binding.tvPassCodeInstruction.text =
                        resources.getString(R.string.pin_code_verify_pin_code, firstName.uppercase())
                } else {
                    binding.tvPassCodeInstruction.text =
                        resources.getString(R.string.pin_code_verify_pin_code_without_name)
                }
                binding.tvPasscodeWarningMessage.text =
                    resources.getString(R.string.pin_code_verify_pin_code_message, context.applicationInfo.loadLabel(context.packageManager))

                binding.tvNotYou.visibility = View.VISIBLE

                // The app's screens keep the PIN settings in plain preferences, so they are read
                // from there.
                val isBiometricEnabled = context.getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
                    .getBoolean(USparkLibrary.sharedPreferencesIsBiometricEnabledKey, false)

                // The biometric prompt opens only when the stored flag is true and canAuthenticate
                // reports BIOMETRIC_SUCCESS; otherwise the user types the PIN.
                if (isBiometricEnabled == true) {
                    val promptInfo = createPromptInfo(context)
                    BiometricManager.from(context).canAuthenticate().apply {
                        if (this == BiometricManager.BIOMETRIC_SUCCESS) {
                            biometricPrompt.authenticate(promptInfo)
                        }
                    }
                }
            }

            PinCodeActivityType.SET.type -> {
                renderSetPassCodeActivity()
            }

            PinCodeActivityType.TERMINATE.type -> {
                // In TERMINATE mode only the warning text is cleared, and the instruction keeps
                // its layout default.
                binding.tvPasscodeWarningMessage.text = ""
            }

            else -> {}
        }

        binding.ivProfilePinCode.showProfileCircular(urlProfileImage, gender.getGender())
        binding.clContainer.setBackgroundColor(AppColor.Accents.Gray().v900)
        setBackgroundColor(AppColor.Accents.Gray().v900)
        // The delete button is wired to the same handler as the digits; onPadClicked treats any
        // view that is not a TextView as delete.
        listOf(
            binding.btZero,
            binding.btOne,
            binding.btTwo,
            binding.btThree,
            binding.btFour,
            binding.btFive,
            binding.btSix,
            binding.btSeven,
            binding.btEight,
            binding.btNine,
            binding.btDelete,
        ).forEach {
            val padButton = it
            padButton.setOnClickListener {
                onPadClicked(
                    pinCodeAcitivityType = pinCodeActivityType,
                    onPassCodeChecked = onPassCodeChecked,
                    onPassCodeSet = onPassCodeSet,
                    onPassCodeTerminate = onPassCodeTerminate,
                    view = it,
                )
            }
            padButton.setBackgroundColor(AppColor.Accents.Gray().v900)
        }

        binding.tvNotYou.setOnClickListener { onNotYouClicked() }
    }

    /**
     * Resets both the first entry and the current digits, so the next full entry starts the set
     * flow over as a first entry.
     */
    fun renderSetPassCodeActivity() {
        newPinCode = ""
        clearPassCode()
        binding.tvPassCodeInstruction.text = context.getString(R.string.pin_code_enter_pin_code)
        binding.tvPasscodeWarningMessage.visibility = View.VISIBLE
        binding.tvPasscodeWarningMessage.text =
            resources.getString(R.string.pin_code_create_pin_code_detail)
    }

    private fun onPadClicked(
        pinCodeAcitivityType: Int,
        onPassCodeChecked: () -> Unit,
        onPassCodeSet: (String) -> Unit,
        onPassCodeTerminate: () -> Unit,
        view: View,
    ) {
        // Digit keys are TextViews whose text is parsed as an Int; text that does not parse adds
        // nothing.
        if (view is TextView) {
            val text = view.text.toString()
            // The dot is filled before the digit is appended, so its index is the old length: with
            // "123" entered, a tap on 4 fills pinDots[3] and passCode becomes "1234".
            if (passCode.length < passCodeLength) {
                text.toIntOrNull()?.let { validInt ->
                    pinDots[passCode.length].show(R.drawable.bg_pin_code_dot_filled)
                    passCode += validInt
                }
            }

            // Reaching six digits hands the entry to the check for the current mode.
            if (passCode.length == passCodeLength) {
                when (pinCodeAcitivityType) {
                    PinCodeActivityType.VALIDATE.type -> {
                        validatePassCode(onPassCodeChecked, PinCodeActivityType.VALIDATE)
                    }

                    PinCodeActivityType.SET.type -> {
                        setPassCode(onPassCodeSet)
                    }

                    PinCodeActivityType.TERMINATE.type -> {
                        validatePassCode(onPassCodeTerminate, PinCodeActivityType.TERMINATE)
                    }

                    else -> {}
                }
            }
        } else {
            // Dropping the last digit makes the new length equal the removed digit's index, so
            // "1234" becomes "123" and pinDots[3] is cleared. Delete on an empty entry does
            // nothing.
            if (passCode.isNotEmpty()) {
                passCode = passCode.dropLast(1)
                pinDots[passCode.length].show(R.drawable.bg_pin_code_dot_unfilled)
            }
        }
    }

    /**
     * Clears the typed digits and all six dots but keeps newPinCode.
     */
    fun clearPassCode() {
        passCode = ""
        pinDots.forEach { it.show(R.drawable.bg_pin_code_dot_unfilled) }
    }

    private fun validatePassCode(
        onPassCodeValidated: () -> Unit,
        pinCodeActivityType: PinCodeActivityType,
    ) {
        // PinCodeActivity stores the PIN's hash in plain preferences, where it is read back.
        val currentPassCode = context.getSharedPreferences(USparkLibrary.sharedPreferencesPinCodeSettingKey, Context.MODE_PRIVATE)
            .getString(USparkLibrary.sharedPreferencesPinCodeKey, null)

        currentPassCode?.let {
            // The entered digits are hashed and compared with the stored text, with surrounding
            // whitespace ignored on both sides.
            if (passCode.toHashText().trim() == currentPassCode.trim()) {
                onPassCodeValidated()
            } else {
                // In both branches the entry is cleared and the mismatch message is shown, so the
                // user can try again.
                when (pinCodeActivityType) {
                    PinCodeActivityType.VALIDATE -> {
                        clearPassCode()
                        binding.tvPasscodeWarningMessage.text =
                            resources.getString(R.string.pin_code_repeat_pin_code_notmatch_detail)
                    }

                    else -> {
                        clearPassCode()
                        binding.tvPasscodeWarningMessage.text =
                            resources.getString(R.string.pin_code_repeat_pin_code_notmatch_detail)
                    }
                }
            }
        }
    }

    private fun setPassCode(onPassCodeSet: (String) -> Unit) {
        // The first full entry is saved and cleared, and the user is asked to confirm. For
        // example, "123456" followed by "123456" passes the hash of "123456" to onPassCodeSet. If
        // the second entry is "654321", the warning appears and only the digits are cleared, so
        // the next entry is compared with "123456" again.
        if (newPinCode.isEmpty()) {
            newPinCode = passCode
            clearPassCode()
            binding.tvPassCodeInstruction.text = resources.getString(R.string.pin_code_confirm_pin_code)
        } else {
            if (passCode == newPinCode) {
                onPassCodeSet(newPinCode.toHashText())
            } else {
                binding.tvPasscodeWarningMessage.text = resources.getString(R.string.app_setting_pin_code_instruction_incorrect_pin_code)
                clearPassCode()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Reads a value from the encrypted pin code preferences; if they cannot be opened,
 * falls back to plain preferences holding AES-encrypted keys and values.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> readPinCodeSetting(context: Context, preferencesName: String, key: String): T? {
    // Opens the encrypted preferences with the AES256-GCM master key; any exception here sends the
    // read to the catch branch.
    return try {
        val preferences = EncryptedSharedPreferences.create(
            preferencesName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // The reified T selects the getter. A missing key yields false, 0 or an empty string, and
        // types not listed are read as String.
        when (T::class) {
            Boolean::class -> preferences.getBoolean(key, false) as T
            Long::class -> preferences.getLong(key, 0L) as T
            Int::class -> preferences.getInt(key, 0) as T
            Float::class -> preferences.getFloat(key, 0.0f) as T
            else -> preferences.getString(key, "") as T
        }
    } catch (e: Exception) {
        // The key is encrypted to find its entry in plain preferences, and the stored value is
        // decrypted; if the entry is missing or decryption returns null, value stays empty.
        var value = ""
        val encryptedKey = key.encryptWithAES256()
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            .getString(encryptedKey, "")?.let { encryptedValue ->
                encryptedValue.decryptWithAES256()?.let { value = it }
            }
        // "true" in any letter case becomes true and anything else false. Numeric types give null
        // when the text is empty or does not parse, unlike the 0 defaults of the encrypted path.
        when (T::class) {
            Boolean::class -> value.toBoolean() as T
            Long::class -> value.toLongOrNull() as T?
            Int::class -> value.toIntOrNull() as T?
            Float::class -> value.toFloatOrNull() as T?
            else -> value as T
        }
    }
}
