/*
 * Stores app settings and session data in shared preferences through PreferencesManager. Each
 * property reads or writes its own key on every access and keeps nothing in memory. Flags and
 * strings map straight onto boolean and string prefs, and the getter's default applies when a key
 * is absent. The certificate list and the profile are kept as Moshi JSON strings, and the checkbox
 * set is written directly to the SharedPreferences instance. clearSession resets login-related
 * keys through these same setters, then logs out of Intercom and deletes the device's Firebase
 * Messaging token.
 */
package com.zensazo.smartcustoms.util

import api.MoshiProvider
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.asan.AvailableCertificatesData
import com.zensazo.smartcustoms.manager.PreferencesManager
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.intercom.android.sdk.Intercom
import java.lang.reflect.ParameterizedType
import java.util.LinkedHashSet

class PreferenceUtils {
    var firstRunForDefaultSelectedItem: Boolean
        get() = PreferencesManager.getBooleanPref("first_run_for_default_4_items", false)
        set(firstRun) {
            PreferencesManager.putBooleanPref("first_run_for_default_4_items", firstRun)
        }
    var selectedCheckBoxSet: Set<String>
        get() {
            // Returned when the key is missing, so a fresh install reads an empty set.
            val defaultValue = LinkedHashSet<String>()
            // checkInitialized runs before preferences is dereferenced with !!, which throws if
            // preferences is still null.
            PreferencesManager.checkInitialized()
            val tempSet = PreferencesManager.preferences!!.getStringSet(
                "selectedcheckbox",
                defaultValue
            )
            // This fallback matters only if getStringSet returns null despite the non-null
            // default.
            return tempSet ?: emptySet()
        }
        set(set) {
            PreferencesManager.checkInitialized()
            val editor = PreferencesManager.preferences!!.edit()
            editor.putStringSet("selectedcheckbox", set)
            editor.apply()
        }

    var availableCerts: List<AvailableCertificatesData>?
        get() {
            val moshi: Moshi = MoshiProvider.getMoshi()
            // The list type is built as a ParameterizedType because generic arguments are erased
            // at runtime, and a plain List class would not tell Moshi the element type.
            val listData: ParameterizedType = Types.newParameterizedType(
                MutableList::class.java,
                AvailableCertificatesData::class.java
            )
            val adapter = moshi.adapter<List<AvailableCertificatesData>>(listData)
            // With a null default, an absent key yields null, and toString turns that into the
            // four-letter text null, which is what gets parsed.
            return adapter.fromJson(
                PreferencesManager.getStringPref("available_certs", null)
                    .toString()
            )
        }
        set(availableCertificatesData) {
            val moshi: Moshi = MoshiProvider.getMoshi()
            val listData: ParameterizedType = Types.newParameterizedType(
                MutableList::class.java,
                AvailableCertificatesData::class.java
            )
            val adapter = moshi.adapter<List<AvailableCertificatesData>>(listData)
            // The whole list is written as one JSON string under available_certs. clearSession
            // sets this property to null.
            val encodeString = adapter.toJson(availableCertificatesData)
            PreferencesManager.putStringPref(
                "available_certs",
                encodeString
            )
        }

    var selectedVoen: String?
        get() = PreferencesManager.getStringPref("selected_voen", null)
        set(s) {
            PreferencesManager.putStringPref("selected_voen", s);
        }

    var skipOnBoarding: Boolean
        get() = PreferencesManager.getBooleanPref("SKIP_ONBOARDING", false);
        set(value) {
            PreferencesManager.putBooleanPref("SKIP_ONBOARDING", value)
        }

    var profileData: ProfileData?
        get() {
            val moshi: Moshi = MoshiProvider.getMoshi()
            val adapter = moshi.adapter(ProfileData::class.java)
            // Uses the same read path as availableCerts, so a missing key is parsed as the text
            // null.
            return adapter.fromJson(
                PreferencesManager.getStringPref("PROFILE_DATA", null)
                    .toString()
            )
        }
        set(profileData) {
            val moshi: Moshi = MoshiProvider.getMoshi()
            val adapter = moshi.adapter(ProfileData::class.java)
            val encodedProfileData = adapter.toJson(profileData)
            PreferencesManager.putStringPref("PROFILE_DATA", encodedProfileData)
        }

    var isLoggedIn: Boolean
        get() = PreferencesManager.getBooleanPref("IS_LOGGED_IN", false)
        set(isLoggedIn) {
            PreferencesManager.putBooleanPref("IS_LOGGED_IN", isLoggedIn)
        }

    var token: String?
        get() = PreferencesManager.getStringPref("token", null)
        set(token) {
            PreferencesManager.putStringPref("token", token)
        }

    var refreshToken: String?
        get() = PreferencesManager.getStringPref("refresh_token", null)
        set(refreshToken) {
            PreferencesManager.putStringPref("refresh_token", refreshToken)
        }

    var asanToken: String?
        get() = PreferencesManager.getStringPref("asan_token", null)
        set(asanToken) {
            PreferencesManager.putStringPref("asan_token", asanToken)
        }

    var accessToken: String?
        get() = PreferencesManager.getStringPref("access_token", null)
        set(token) {
            PreferencesManager.putStringPref("access_token", token)
        }

    var firebaseToken: String?
        get() = PreferencesManager.getStringPref("FIREBASE_TOKEN", null)
        set(firebaseToken) {
            // A null token is ignored and the last stored token stays, so this setter cannot clear
            // the key.
            if (firebaseToken != null) {
                PreferencesManager.putStringPref("FIREBASE_TOKEN", firebaseToken)
            }
        }

    var showLanguageDialog: Boolean
        get() = PreferencesManager.getBooleanPref("SHOW_LANGUAGE_DIALOG", true)
        set(showLanguageDialog) {
            PreferencesManager.putBooleanPref("SHOW_LANGUAGE_DIALOG", showLanguageDialog)
        }

    var isPinConfigured: Boolean
        get() = PreferencesManager.getBooleanPref("IS_PIN_CONFIGURED", false)
        set(isConfigured) {
            PreferencesManager.putBooleanPref("IS_PIN_CONFIGURED", isConfigured)
        }

    var isPinEnabled: Boolean
        get() = PreferencesManager.getBooleanPref("IS_PIN_ENABLED", false)
        set(isEnabled) {
            PreferencesManager.putBooleanPref("IS_PIN_ENABLED", isEnabled)
        }

    /**
     * An empty default is passed so that a missing PIN reads as empty. The !! throws if
     * getStringPref still returns null.
     */
    var pin: String
        get() = PreferencesManager.getStringPref("PIN", "")!!
        set(pin) {
            PreferencesManager.putStringPref("PIN", pin)
        }

    var isBiometricEnabled: Boolean
        get() = PreferencesManager.getBooleanPref("IS_FINGERPRINT_ENABLED", false)
        set(isBiometricEnabled) {
            PreferencesManager.putBooleanPref("IS_FINGERPRINT_ENABLED", isBiometricEnabled)
        }

    var isForeignAccount: Boolean
        get() = PreferencesManager.getBooleanPref("IS_FOREIGN_ACCOUNT", false)
        set(isForeignAccount) {
            PreferencesManager.putBooleanPref("IS_FOREIGN_ACCOUNT", isForeignAccount)
        }

    var appPausedMillis: String?
        get() = PreferencesManager.getStringPref("APP_PAUSED_MILLIS", null)
        set(millis) {
            // Null is ignored, so the last stored pause time stays.
            millis?.let {
                PreferencesManager.putStringPref("APP_PAUSED_MILLIS", it)
            }
        }
    var showEQueueAgreementDialog: Boolean
        get() = PreferencesManager.getBooleanPref("SHOW_E_QUEUE_AGREEMENT_DIALOG", true)
        set(isShown) {
            PreferencesManager.putBooleanPref("SHOW_E_QUEUE_AGREEMENT_DIALOG", isShown)
        }
    var declarantBirthDate: String?
        get() = PreferencesManager.getStringPref("DECLARANT_BIRTHDATE", null)
        set(birthDate) {
            // Unlike the firebaseToken and appPausedMillis setters, null removes the key here, so
            // the getter then returns its null default.
            if (birthDate != null) {
                PreferencesManager.putStringPref("DECLARANT_BIRTHDATE", birthDate)
            } else {
                PreferencesManager.preferences?.edit()?.remove("DECLARANT_BIRTHDATE")
                    ?.apply()
            }
        }

    var nightMode: String
        get() = PreferencesManager.getStringPref("night_mode", "auto")!!
        set(mode) {
            PreferencesManager.putStringPref("night_mode", mode)
        }

    var language: String
        get() = PreferencesManager.getStringPref("lang", "az")!!
        set(language) {
            PreferencesManager.putStringPref("lang", language)
        }

    var fastLoginCert: String
        get() = PreferencesManager.getStringPref("fast_login_cert", "")!!
        set(cert) {
            PreferencesManager.putStringPref("fast_login_cert", cert)
        }

    var showFastTrackAgreementDialog: Boolean
        get() = PreferencesManager.getBooleanPref("SHOW_FAST_TRACK_AGREEMENT_DIALOG", true)
        set(show) {
            PreferencesManager.putBooleanPref("SHOW_FAST_TRACK_AGREEMENT_DIALOG", show)
        }

    /**
     * Both modes reset the profile, login flag, token, refreshToken, PIN and biometric settings,
     * and re-enable the two agreement dialogs. Passing false also clears asanToken, accessToken,
     * fastLoginCert, availableCerts and selectedVoen.
     */
    fun clearSession(clearRefreshTokenOnly: Boolean) {
        profileData = null
        isLoggedIn = false
        token = null
        refreshToken = null
        isForeignAccount = false
        isPinConfigured = false
        isPinEnabled = false
        // The PIN is set to an empty string rather than removed, which matches its getter's empty
        // default.
        pin = ""
        isBiometricEnabled = false
        showEQueueAgreementDialog = true
        showFastTrackAgreementDialog = true

        if (!clearRefreshTokenOnly) {
            asanToken = null
            accessToken = null
            fastLoginCert = ""
            availableCerts = null
            selectedVoen = null
        }
        // The Intercom logout and the Firebase token deletion run in both modes. The deletion's
        // completion listener is empty, so its outcome is not checked, and clearSession returns
        // before the deletion finishes.
        Intercom.client().logout()
        // Drop this device's FCM registration token
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { }
    }
}
