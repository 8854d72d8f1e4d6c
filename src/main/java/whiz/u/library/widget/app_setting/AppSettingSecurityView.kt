/*
 * Shows one row of the security settings menu and, for the PIN code duration row, the saved
 * duration read from preferences. init compares menuId against MenuItemType values to decide
 * whether the arrow and the duration label appear, and it forwards taps with the menu id. The
 * private helper getSharedPreferencesSettingValue first tries EncryptedSharedPreferences. On any
 * exception it reads the same file as plain preferences with encrypted key and value strings, and
 * it returns defaultValue when nothing usable comes back.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.enumeration.MenuItemType
import whiz.u.library.databinding.ViewAppSettingSecurityBinding
import whiz.u.library.extension.show
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.localize

class AppSettingSecurityView: ConstraintLayout {
    /**
     * The binding is inflated and attached to this view on first access, so the first init call
     * builds the child views.
     */
    private val binding by lazy {
        ViewAppSettingSecurityBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    companion object {
        /**
         * This is the fallback stored duration; 0 falls into the else branch below and shows the
         * immediately choice.
         */
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(menuItem: AppSettingMenuItem, onMenuClicked: (String) -> Unit) {
        if (menuItem.menuId == MenuItemType.SECURITY_CHANGE_PASSWORD.type) {
            binding.ivArrow.show(R.drawable.ic_arrow_right)
            binding.ivArrow.visibility = View.VISIBLE
        } else {
            binding.ivArrow.visibility = View.GONE
        }

        binding.ivSingleIcon.show(menuItem.resId)
        // titleEn and titleTh must be non-null here, or the !! operators throw
        // NullPointerException.
        binding.tvSingleTitle.text = localize(menuItem.titleEn!!, menuItem.titleTh!!, menuItem.titleEn!!)
        binding.clSingleRoot.setOnClickListener {
            // A null menuId is reported to the callback as an empty string.
            onMenuClicked(menuItem.menuId.orEmpty())
        }

        if (menuItem.menuId == MenuItemType.SECURITY_PIN_CODE_REQUEST_DURATION.type) {
            binding.tvCurrentSelected.visibility = View.VISIBLE
            // Example: a stored 60 selects the one-minute label. A missing key gives 0 on the
            // encrypted path and the default 0 on the fallback path, and both show as immediately.
            binding.tvCurrentSelected.text = resources.getString(when (context.getSharedPreferencesSettingValue<Long>(
                USparkLibrary.sharedPreferencesPinCodeSettingKey,
                USparkLibrary.sharedPreferencesPinCodeDurationKey,
                DEFAULT_VALUE.toLong()
            )) {
                10L -> R.string.app_setting_ten_seconds_duration_choice
                60L -> R.string.app_setting_one_minute_duration_choice
                300L -> R.string.app_setting_five_minutes_duration_choice
                else -> R.string.app_setting_immediately_duration_choice
            })
        } else {
            binding.tvCurrentSelected.visibility = View.GONE
        }
    }
}

/**
 * Reads a value from the encrypted preferences; if they cannot be opened, falls back to
 * plain preferences whose keys and values are AES-256 encrypted.
 */
private inline fun <reified T> Context.getSharedPreferencesSettingValue(
    preferencesKey: String,
    key: String,
    defaultValue: T
): T {
    val value: T? = try {
        val preferences = EncryptedSharedPreferences.create(
            preferencesKey,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            this,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Missing keys here return each type's zero value (false, 0L, 0, 0f, empty string) rather
        // than defaultValue, because getX is called with those literals. The unchecked cast relies
        // on T matching the stored type.
        when (T::class) {
            Boolean::class -> preferences.getBoolean(key, false) as T
            Long::class -> preferences.getLong(key, 0L) as T
            Int::class -> preferences.getInt(key, 0) as T
            Float::class -> preferences.getFloat(key, 0f) as T
            else -> preferences.getString(key, "") as T
        }
    } catch (e: Exception) {
        // The key goes through encryptWithAES256 before lookup, so the value must have been
        // written under that same transformed key.
        val encryptedKey = key.encryptWithAES256()
        val decryptedValue = getSharedPreferences(preferencesKey, Context.MODE_PRIVATE)
            .getString(encryptedKey, "")?.let { it.decryptWithAES256() } ?: ""
        // The OrNull parsers turn an empty or malformed string into null, and the return then
        // falls back to defaultValue. toBoolean gives false, never null, for anything but "true"
        // in any letter case.
        when (T::class) {
            Boolean::class -> decryptedValue.toBoolean() as T?
            Long::class -> decryptedValue.toLongOrNull() as T?
            Int::class -> decryptedValue.toIntOrNull() as T?
            Float::class -> decryptedValue.toFloatOrNull() as T?
            else -> decryptedValue as T?
        }
    }
    // Example: fallback text "abc" read as Long parses to null, so defaultValue is returned.
    return value ?: defaultValue
}
