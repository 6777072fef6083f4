/*
 * Wraps one shared SharedPreferences instance behind boolean and string getters and setters.
 * Before touching it, each of them calls checkInitialized. Callers must assign the public
 * preferences field first; until then, every accessor throws NullPointerException.
 */
package com.zensazo.smartcustoms.manager

import android.content.SharedPreferences

object PreferencesManager {

    @JvmField
    var preferences: SharedPreferences? = null

    fun checkInitialized() {
        if (preferences == null) throw NullPointerException("Preferences is not initialized. Call initPreferences(activity) first.")
    }

    fun getBooleanPref(key: String, defaultValue: Boolean): Boolean {
        checkInitialized()
        return preferences!!.getBoolean(key, defaultValue)
    }

    fun getStringPref(key: String, defaultValue: String?): String? {
        checkInitialized()
        return preferences!!.getString(key, defaultValue)
    }

    fun putBooleanPref(key: String, value: Boolean) {
        checkInitialized()
        val editor = preferences!!.edit().apply {
            putBoolean(key, value)
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put sees the new value.
        editor.apply()
    }

    fun putStringPref(key: String, value: String?) {
        checkInitialized()
        val editor = preferences!!.edit().apply {
            putString(key, value)
        }
        editor.apply()
    }
}
