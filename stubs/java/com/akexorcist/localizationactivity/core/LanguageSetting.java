/*
 * Part of the stand-in for LocalizationActivity (com.akexorcist:localization), which Maven Central
 * does not serve here. Own code: keeps the chosen language (a tag such as "en" or "th") in
 * SharedPreferences and applies it to a context's Configuration and Resources and as the default
 * Locale (which Locale.getDefault() readers follow).
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

public final class LanguageSetting {

    private static final String PREFERENCES = "localization_language";
    private static final String KEY_LANGUAGE = "language";

    private LanguageSetting() {
    }

    /** The chosen language, or null when none has been chosen yet. */
    public static String getLanguage(Context context) {
        return preferences(context).getString(KEY_LANGUAGE, null);
    }

    public static void setLanguage(Context context, String language) {
        preferences(context).edit().putString(KEY_LANGUAGE, language).apply();
    }

    /** Keeps the language only when none has been chosen yet. */
    public static void setDefaultLanguage(Context context, String language) {
        if (getLanguage(context) == null) {
            setLanguage(context, language);
        }
    }

    /** A context whose Configuration carries the chosen language. */
    public static Context wrap(Context base) {
        Locale locale = chosenLocale(base);
        if (locale == null) {
            return base;
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /** Sets the chosen language on the context's own Resources, if they carry another one. */
    public static Resources apply(Context context) {
        Resources resources = context.getResources();
        Locale locale = chosenLocale(context);
        Configuration configuration = resources.getConfiguration();
        if (locale != null) {
            Locale.setDefault(locale);
        }
        if (locale != null && !locale.equals(configuration.getLocales().get(0))) {
            Configuration updated = new Configuration(configuration);
            updated.setLocale(locale);
            resources.updateConfiguration(updated, resources.getDisplayMetrics());
        }
        return resources;
    }

    private static Locale chosenLocale(Context context) {
        String language = getLanguage(context);
        return language == null || language.isEmpty() ? null : Locale.forLanguageTag(language);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
