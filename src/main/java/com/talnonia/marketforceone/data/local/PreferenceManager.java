/*
 * Reads and writes string, boolean and float values in one private SharedPreferences file,
 * reopening it by name on each call so callers need only a Context.
 */
package com.talnonia.marketforceone.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    /**
     * Every accessor uses this file name, so all keys share one namespace, and a key written as
     * one type then read as another throws ClassCastException.
     */
    private static final String PREFERENCES_FILE = "prefs_mffs";

    public static void setStringPreference(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes to disk before returning, so the string is persisted once this method
        // ends; the boolean and float setters use apply instead.
        editor.commit();
    }

    public static String getStringPreference(Context context, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        // Returns defaultValue when the key has never been written.
        return settings.getString(key, defaultValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        editor.apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }

    public static void setFloatPreference(Context context, String key, float value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

}
