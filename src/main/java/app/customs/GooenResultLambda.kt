package app.customs

import api.ApiResult
import com.zensazo.smartcustoms.data.gooen.AddGooenData
import com.zensazo.smartcustoms.data.gooen.GooenData
import com.zensazo.smartcustoms.data.gooen.GooenStep1Data

/**
 * Обрабатывает ответ на отправку заявки; для статуса, отличного от "new", обновляет и данные заявки
 */
fun GooenViewModel.onAddGooenResult(result: ApiResult) {
    // Any other data type, or null, makes this cast throw.
    val addGooenData = result.data as AddGooenData
    // A "new" application keeps the existing [gooenData]; any other status replaces it with the
    // returned gooen.
    if (addGooenData.status != "new") {
        _gooenData.value = GooenData(null, addGooenData.status, addGooenData.gooen)
    }
    _addGooenData.value = addGooenData
}

/**
 * Сохраняет данные заявки и при необходимости догружает список стран
 */
fun GooenViewModel.onGooenResult(result: ApiResult) {
    val gooenData = result.data as GooenData
    _gooenData.value = gooenData
    // Countries are requested only while the dictionary has none.
    if (dictionaries.value?.countries == null) {
        updateApiStatuses(listOf("Countries"), true)
    }
}

/**
 * Переносит данные первого шага в тело заявки и сигнализирует о переходе ко второму шагу
 */
fun GooenViewModel.onStep1Result(result: ApiResult) {
    // The step-one answer holds the person inside the Gooen data.
    val response = (result.data as? GooenData)?.person ?: result.data
    // Other response types leave the body unchanged but still trigger navigation.
    when (response) {
        is GooenStep1Data -> {
            body.name = response.name
            body.surname = response.surname
            body.fatherName = response.fatherName
            body.birthDate = response.birthDate
            body.serialNumber = response.serialNumber
            body.issueAuthority = response.issuiAuthority
            body.issuingDate = response.issuingDate
            body.expiryDate = response.expiryDate
            body.address = response.address
        }
    }
    // Set to true, then null, so active observers get the signal and late observers do not
    // navigate again.
    _navigateToStep2.value = true
    _navigateToStep2.value = null
}
