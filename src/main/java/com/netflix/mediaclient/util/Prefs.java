package com.netflix.mediaclient.util;

import android.content.SharedPreferences;

/**
 * String values in a given preferences store (in no file; written where the guest welcome and the
 * menu name it). Writes are applied at once.
 */
public final class Prefs {
    private Prefs() {
    }

    public static String getString(SharedPreferences store, String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public static void putString(SharedPreferences store, String key, String value) {
        store.edit().putString(key, value).apply();
    }
}
