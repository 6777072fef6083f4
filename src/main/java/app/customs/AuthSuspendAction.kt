/*
 * Applies API results to view-model state. Goods group lists go to the main or the sub group
 * holder, depending on whether a parent code was given. A successful login stores its tokens and
 * identifiers in preferences, then starts a session request whose result feeds loadProfile.
 */
package app.customs

import api.ApiResult
import com.zensazo.smartcustoms.data.LoginData
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData

private suspend fun DeclarationViewModel.applyGoodsGroups(
    result: ApiResult,
    parentGroupCode: String,
    keepPickerClosed: Boolean
) {
    val list = result.data as List<GoodsGroupData>
    // An empty parent code means the top-level groups were requested
    if (parentGroupCode == "") {
        _goodsMainGroups.value = list
    } else {
        if (!keepPickerClosed) {
            // Set before the subgroup list is published, and only when the caller did not ask to
            // keep the picker closed.
            shouldAutoOpenSubgroupsPicker = true
        }
        _goodsSubgroups.value = list
    }
}

internal suspend fun AuthViewModel.applyLogin(
    result: ApiResult,
    rawIin: String,
    shouldAutoSelect: Boolean
) {
    // Data that is not LoginData is ignored, so nothing is stored and no session is requested.
    val data = result.data as? LoginData
    if (data != null) {
        preferences.token = data.token
        preferences.refreshToken = data.refreshToken
        preferences.fastLoginCert = rawIin

        // The certificate list is copied into preferences only when no auto-selection was asked
        // for.
        if (!shouldAutoSelect) {
            val certs = availableCerts
            preferences.availableCerts = certs
        }

        preferences.selectedVoen = rawIin
        // The session result goes to loadProfile with shouldAutoSelect true, so a missing birth
        // date is read from the token stored above.
        launchAll(
            { authRepository.getSession() },
            { loadProfile(it, true) }
        )
    }
}
