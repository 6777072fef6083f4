package app.customs

import com.zensazo.smartcustoms.data.gooen.GooenStep1BodyData

/**
 * Отправляет ПИН и гражданство; пустые поля тела заменяются данными профиля
 */
suspend fun GooenViewModel.sendPair(): Any {
    val data = preferences.profileData
    // A null or blank field falls back to the profile.
    val pinCode =
        if (body.pinOrDocumentNumber.isNullOrBlank()) data?.pinCode else body.pinOrDocumentNumber
    val citizenship =
        if (body.countryId.isNullOrBlank()) data?.citizenship else body.countryId
    return repository.submitGooenStep1(GooenStep1BodyData(citizenship.toString(), pinCode.toString(), null, null))
}

/**
 * Отправляет заполненное тело заявки
 */
suspend fun GooenViewModel.addGooen(): Any {
    return repository.addGooen(body)
}

/**
 * Запрашивает текущие данные заявки
 */
    suspend fun GooenViewModel.fetchGooen() = repository.getGooen()

/**
 * Отправляет первый шаг; номер документа уходит в первое или второе поле в зависимости от префикса страны "031"
 */
suspend fun GooenViewModel.submitStep1(): Any {
    return repository.submitGooenStep1(
        GooenStep1BodyData(
            body.countryId,
            if (body.countryId?.startsWith("031") == true) body.pinOrDocumentNumber else null,
            if (body.countryId?.startsWith("031") != true) body.pinOrDocumentNumber else null,
            body.birthDate
        )
    )
}
