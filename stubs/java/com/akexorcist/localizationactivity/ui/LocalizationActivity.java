/*
 * Stand-in for LocalizationActivity (com.akexorcist:localization), which Maven Central does not
 * serve here. Own code: an AppCompatActivity whose context carries the language kept by
 * LanguageSetting; setLanguage(..) keeps a new language and recreates the screen in it, and a
 * screen created in another language is recreated when it resumes.
 */
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.akexorcist.localizationactivity.core.LanguageSetting;

public abstract class LocalizationActivity extends AppCompatActivity {

    private String createdLanguage;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageSetting.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createdLanguage = LanguageSetting.getLanguage(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!sameLanguage(LanguageSetting.getLanguage(this))) {
            recreate();
        }
    }

    public void setLanguage(String language) {
        LanguageSetting.setLanguage(this, language);
        if (!sameLanguage(language)) {
            recreate();
        }
    }

    private boolean sameLanguage(String language) {
        return language == null ? createdLanguage == null : language.equals(createdLanguage);
    }
}
