/*
 * Stand-in for LocalizationApplicationDelegate of LocalizationActivity (com.akexorcist:localization),
 * which Maven Central does not serve here. Own code written from USparkProApplication's calls: it
 * keeps the language in SharedPreferences (see LanguageSetting) and applies it to the
 * application's context and resources.
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Resources;

public class LocalizationApplicationDelegate {

    /** Keeps the language as the chosen one unless a language has already been chosen. */
    public void setDefaultLanguage(Context context, String language) {
        LanguageSetting.setDefaultLanguage(context, language);
    }

    /** Returns the base context wrapped so its Configuration carries the chosen language. */
    public Context attachBaseContext(Context base) {
        return LanguageSetting.wrap(base);
    }

    /** Applies the chosen language to the application context's resources and returns it. */
    public Context getApplicationContext(Context applicationContext) {
        LanguageSetting.apply(applicationContext);
        return applicationContext;
    }

    public Resources getResources(Context baseContext) {
        return LanguageSetting.apply(baseContext);
    }

    /** A configuration change resets the locale to the system's; this sets the chosen one again. */
    public void onConfigurationChanged(Context context) {
        LanguageSetting.apply(context);
    }
}
