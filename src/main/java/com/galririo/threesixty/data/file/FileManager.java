/*
 * Wraps SharedPreferences by name: each method opens the named store through preferences() and
 * then reads, checks or edits one key, all keys, or every key with a given prefix. Writes use
 * commit(), so they finish on the calling thread and report success as a boolean.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes strings in the app's shared preferences.
 */
@Singleton
public class FileManager {

    @Inject
    public FileManager() {
    }

    public boolean writeToPreferences(Context context, String preferenceName, String key, String value) {
        SharedPreferences.Editor editor = preferences(context, preferenceName).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public String getStringFromPreferences(Context context, String preferenceName, String key) {
        // Null when the key is absent.
        return preferences(context, preferenceName).getString(key, null);
    }

    public boolean exists(Context context, String preferenceName, String key) {
        return preferences(context, preferenceName).contains(key);
    }

    public boolean evict(Context context, String preferenceName, String key) {
        return preferences(context, preferenceName).edit().remove(key).commit();
    }

    public boolean evictAll(Context context, String preferenceName) {
        return preferences(context, preferenceName).edit().clear().commit();
    }

    /**
     * Key names are collected before editing so the removal doesn't touch the map being iterated;
     * with prefix "cart_", keys cart_1 and cart_2 go and wish_1 stays, and an empty prefix removes
     * every key.
     */
    public boolean evictAllStartingWith(Context context, String preferenceName, String startingWithKey) {
        SharedPreferences sharedPreferences = preferences(context, preferenceName);
        List<String> keys = new ArrayList<>();
        for (String key : sharedPreferences.getAll().keySet()) {
            if (key.startsWith(startingWithKey)) {
                keys.add(key);
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }

    private SharedPreferences preferences(Context context, String preferenceName) {
        // MODE_PRIVATE keeps the store readable only by this app.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }
}
