package whiz.u.library.extension

import android.content.Context
import android.content.res.Configuration

/**
 * True when the context's configuration is in night mode: the app theme chosen in the settings
 * ("Dark", or "Auto" while the system is dark) reaches it through AppCompatDelegate.
 */
fun Context.isDarkModeEnabled(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
