/*
 * Turns checked API results into values on an ElectronQueueViewModel. Each function unwraps its
 * result through checked with the given ApiScope and casts it to a JSONObject. It then reads a
 * nested array, object or string, or maps the whole object with GsonParser. Lists are filtered
 * before they are stored, while single responses, including the payment link, are written to their
 * holder and set back to null in the same call. A missing key or a body that is not a JSONObject
 * throws before any holder is touched.
 */
package app.customs

import json.GsonParser
import api.ApiScope
import com.zensazo.smartcustoms.data.e_queue.AddEQueueResponseData
import com.zensazo.smartcustoms.data.e_queue.AutoDetailsEQueueData
import com.zensazo.smartcustoms.data.e_queue.EQueueData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsResponseData
import com.zensazo.smartcustoms.data.e_queue.PersonInfoEQueueData
import com.zensazo.smartcustoms.data.e_queue.TimeData
import org.json.JSONObject

internal fun parseTimeList(
    apiScope: ApiScope,
    result: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = result.checked(apiScope) as JSONObject
    val list = GsonParser().fromJson<List<TimeData>>(
        json.getJSONArray("TimeList").toString(),
        TimeDataListType().type
    )

    // Only entries with status 0 are kept, each reduced to its timeFr text: statuses 0, 1, 0 give
    // two strings, and an empty TimeList gives an empty array.
    vm.timeIntervalsMutable.value = list
        .filter { it.status == 0 }
        .map { it.timeFr.toString() }.toTypedArray()
}

internal fun parsePersonInfo(
    apiScope: ApiScope,
    result: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = result.checked(apiScope) as JSONObject
    val mutable = vm.personInfoMutable

    mutable.value = GsonParser().fromJson(
        PersonInfoEQueueData::class.java,
        json.getJSONObject("PersonDetails").toString()
    )
    // Setting null right after the parsed object leaves the holder empty once this returns, so a
    // later read never finds this response.
    mutable.value = null
}

internal fun parseEQueueList(
    apiScope: ApiScope,
    result: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = result.checked(apiScope) as JSONObject
    val list = GsonParser().fromJson<List<EQueueData>>(
        json.getJSONArray("DataList").toString(),
        EQueueDataListType().type
    ).filter {
        // A true isFastTrack keeps queue type 2 and any other value keeps type 1, so types 1, 2, 2
        // yield two items on fast track and one otherwise.
        when (vm.isFastTrack) {
            true -> it.queueType == 2
            else -> it.queueType == 1
        }
    }

    vm.eQueueListMutable.value = list
}

internal fun parseEQueueDetails(
    apiScope: ApiScope,
    result: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = result.checked(apiScope) as JSONObject
    val mutable = vm.eQueueDetailsMutable

    mutable.value = GsonParser().fromJson(
        EQueueDetailsResponseData::class.java,
        json.toString()
    )
    mutable.value = null
}

internal fun parseAutoDetails(
    apiScope: ApiScope,
    result: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = result.checked(apiScope) as JSONObject
    val mutable = vm.autoInfoMutable

    mutable.value = GsonParser().fromJson(
        AutoDetailsEQueueData::class.java,
        json.getJSONObject("AutoDetails").toString()
    )
    mutable.value = null
}

internal fun parseAddEQueueResponse(
    apiScope: ApiScope,
    result: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = result.checked(apiScope) as JSONObject
    val mutable = vm.addEQueueResponseMutable

    mutable.value = GsonParser().fromJson(
        AddEQueueResponseData::class.java,
        json.toString()
    )
    mutable.value = null
}

internal fun parsePaymentUrl(
    apiScope: ApiScope,
    checked: api.Result<Any>,
    vm: ElectronQueueViewModel,
) {
    val json = checked.checked(apiScope) as JSONObject
    val mutable = vm.paymentUrlMutable

    // getString throws when the body has no Url key, and the holder is then left unchanged.
    mutable.value = json.getString("Url")
    mutable.value = null

}

internal fun parseAddEQueueResponseAlt(
    error: api.Result<Any>,
    apiScope: ApiScope,
    vm: ElectronQueueViewModel,
) {
    val it = error.checked(apiScope) as JSONObject
    val mutable = vm.addEQueueResponseMutable

    mutable.value = GsonParser().fromJson(
        AddEQueueResponseData::class.java,
        it.toString()
    )
    mutable.value = null

}
