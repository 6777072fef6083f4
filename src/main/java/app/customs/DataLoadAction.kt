/*
 * Handles successful data loads. DataLoadAction sends a success result, by branch, either to
 * profile storage on AuthViewModel or to total-price handling on DeclarationViewModel. loadProfile
 * fills in the user id, and when needed the birth date, from the stored token's payload, saves the
 * profile, then calls onProfileLoaded on the main thread. loadTotalPrices publishes the duties and
 * totals, waits, then requests the declaration details.
 */
package app.customs

import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.data.TotalPricesData

import api.ApiResult
import app.util.decodeBase64String
import app.network.ApiSuccess
import com.zensazo.smartcustoms.util.getToken
import com.zensazo.smartcustoms.util.setProfileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

private suspend fun DeclarationViewModel.loadTotalPrices(
    result: ApiResult,
    shouldAutoSelect: Boolean
) {
    val data = result.data as TotalPricesData

    // The duty list is replaced only when present, so a null duty leaves the previous _totalPrices
    // value in place.
    data.duty?.let { duty ->
        _totalPrices.value = ArrayList(duty.toTypedArray().toMutableList())
    }

    _declarationDetailsData.value = data
    // A missing invoice price counts as 0.0.
    totalInvoicePrice = data.invoicePriceUsd?.toDouble() ?: 0.0

    delay(60L)
    // showLoading follows shouldAutoSelect, so the loading indicator shows only for auto-selected
    // loads.
    launchAll(
        { requestDeclarationDetails() },
        { applyDeclarationDetails(it) },
        showLoading = shouldAutoSelect
    )
}

internal suspend fun AuthViewModel.loadProfile(
    result: ApiResult,
    shouldAutoSelect: Boolean
) {
    val data = result.data as? ProfileData
    if (data != null) {
        // The user id and birth date are read from the payload part of the stored token
        var cachedToken = preferences.getToken().toString()
        val userIdString = try {
            // The token is split on dots and parts[1], its middle segment, is decoded as the JSON
            // payload; for "a.b.c" the segment "b" is decoded.
            val parts = cachedToken.split(Regex("\\.")).toTypedArray()
            val payload = JSONObject(decodeBase64String(parts[1]))
            // userId is read as an int and kept as its decimal string, and an
            // UnsupportedEncodingException leaves it empty.
            payload.getJSONObject("person").getInt("userId").toString()
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        data.userId = userIdString
        // The birth date is looked up only for auto-selected loads whose profile has none, and a
        // decoding or JSON failure leaves it as an empty string.
        if (shouldAutoSelect && data.birthDate == null) {
            cachedToken = preferences.getToken().toString()
            var birthDate = ""
            try {
                val parts = cachedToken.split(Regex("\\.")).toTypedArray()
                val payload = JSONObject(decodeBase64String(parts[1]))
                birthDate = payload.getJSONObject("person").getString("birthDate")
            } catch (e: UnsupportedEncodingException) {
            } catch (e: JSONException) { }
            data.birthDate = birthDate
        }

        preferences.setProfileData(data)
    }
    // onProfileLoaded runs even when the data was not a ProfileData and nothing was stored.
    withContext(Dispatchers.Main) {
        onProfileLoaded()
    }
}

/**
 * The success step of a login or a declaration request: branch 1 stores the profile (AuthViewModel),
 * any other branch the total prices (DeclarationViewModel).
 */
class DataLoadAction(
    private val viewModel: MainViewModel2,
    private val shouldAutoSelect: Boolean,
    private val branch: Int
) {
    /**
     * Branch 1 needs an AuthViewModel and any other value needs a DeclarationViewModel; a view
     * model of the wrong type makes the cast throw ClassCastException.
     */
    suspend fun run(result: ApiSuccess<*>) = when (branch) {
        1 -> (viewModel as AuthViewModel).loadProfile(result, shouldAutoSelect)
        else -> (viewModel as DeclarationViewModel).loadTotalPrices(result, shouldAutoSelect)
    }
}
