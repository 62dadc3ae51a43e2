/*
 * Gives lazy, cached access to the app's private SharedPreferences file, named after the package
 * name plus "_prefs", and to a single shared Editor on it. Both are created on first use from the
 * application context and reused by every later caller.
 */
package com.alrirex.mydte.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.alrirex.mydte.ApplicationProvider;

public final class Settings {

    private Settings() {     } // Prevent instantiation.

    /**
     * Public and static, so any code may replace these; the accessors reuse whatever non-null
     * value is present.
     */
    public static SharedPreferences settings;
    public static SharedPreferences.Editor editor;

    public static SharedPreferences settings() {

        if (settings != null) {
            return settings;
        }

        settings = ApplicationProvider.getApplicationContext()
                .getSharedPreferences(ApplicationProvider.getApplicationContext().getPackageName() + "_prefs",
                        Context.MODE_PRIVATE);

        return settings;
    }

    @SuppressLint("CommitPrefEdits")
    public static SharedPreferences.Editor editor() {

        if (editor != null) {
            return editor;
        }

        if (settings != null) {
            editor = settings.edit();
        } else {
            // Ensures the preferences exist before the editor is created from them.
            settings();
            editor = settings.edit();
        }
        return editor;
    }
}
