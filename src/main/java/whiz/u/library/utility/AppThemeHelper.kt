/*
 * Maps the three theme names to AppCompat night modes and reports which names the running OS
 * version supports.
 */
package whiz.u.library.utility

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class AppThemeHelper {
    companion object {
        const val LIGHT_MODE = "Light"
        const val DARK_MODE = "Dark"
        const val SYSTEM_DEFAULT_MODE = "Auto"
    }

    /**
     * Auto is offered only on API 28 and above; older versions get just Light and Dark.
     */
    fun getSupportTheme() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) arrayOf(
        LIGHT_MODE, DARK_MODE, SYSTEM_DEFAULT_MODE
    ) else arrayOf(
        LIGHT_MODE, DARK_MODE
    )

    /**
     * Any other string leaves the current night mode unchanged.
     */
    fun setAppTheme(appTheme: String) {
        when (appTheme) {
            LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            SYSTEM_DEFAULT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
