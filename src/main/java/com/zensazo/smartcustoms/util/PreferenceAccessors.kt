/*
 * Wraps PreferenceUtils properties in get and set functions so Kotlin callers can use them under
 * these function names. Each function reads or assigns the matching property and adds no logic, so
 * storage, defaults and side effects stay inside PreferenceUtils.
 */
package com.zensazo.smartcustoms.util

import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.asan.AvailableCertificatesData

// PreferenceUtils' properties under the accessor names that Kotlin callers use.
fun PreferenceUtils.isLoggedIn() = isLoggedIn
fun PreferenceUtils.setLoggedIn(value: Boolean) { isLoggedIn = value }
fun PreferenceUtils.isForeignAccount() = isForeignAccount
fun PreferenceUtils.setForeignAccount(value: Boolean) { isForeignAccount = value }
/**
 * There is a getter for isPinConfigured only; the PIN switch is written through setPinEnabled into
 * isPinEnabled, which is a different property.
 */
fun PreferenceUtils.isPinConfigured() = isPinConfigured
fun PreferenceUtils.setPinEnabled(value: Boolean) { isPinEnabled = value }
fun PreferenceUtils.setBiometricEnabled(value: Boolean) { isBiometricEnabled = value }
fun PreferenceUtils.getProfileData() = profileData
fun PreferenceUtils.setProfileData(value: ProfileData?) { profileData = value }
fun PreferenceUtils.getToken() = token
/**
 * The token setters accept null, while setFastLoginCert, setNightMode and setLanguage take
 * non-null Strings.
 */
fun PreferenceUtils.setToken(value: String?) { token = value }
fun PreferenceUtils.setRefreshToken(value: String?) { refreshToken = value }
fun PreferenceUtils.setAsanToken(value: String?) { asanToken = value }
fun PreferenceUtils.setAccessToken(value: String?) { accessToken = value }
fun PreferenceUtils.setFastLoginCert(value: String) { fastLoginCert = value }
fun PreferenceUtils.setSelectedVoen(value: String?) { selectedVoen = value }
/**
 * The list stored here is what openCertificateChooser reads back through availableCerts; a null
 * list makes that chooser return without showing anything.
 */
fun PreferenceUtils.setAvailableCerts(value: List<AvailableCertificatesData>?) { availableCerts = value }
fun PreferenceUtils.setNightMode(value: String) { nightMode = value }
fun PreferenceUtils.getLanguage() = language
fun PreferenceUtils.setLanguage(value: String) { language = value }
