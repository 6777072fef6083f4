package app.customs

import com.zensazo.smartcustoms.data.CheckDetailsBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationData

/**
 * Only the names and e-mail come from the arguments; every other field is copied from
 * registrationModel. The trailing positional argument (the image) is always null, and guid (of the
 * checked code) may be null.
 */
suspend fun RegistrationViewModel2.registrationCall(
    firstName: String,
    lastName: String,
    registrationModel: CheckDetailsBodyData,
    email: String,
    guid: String?
) = registrationRepository.register(
    RegistrationBodyData(
        registrationData = RegistrationData(
            name = firstName,
            surname = lastName,
            citizenship = registrationModel.citizenship,
            passportNumber = registrationModel.passportNumber,
            birthDate = registrationModel.birthDate,
            email = email,
            phoneNumber = registrationModel.phoneNumber,
            password = registrationModel.password,
            confirmPassword = registrationModel.confirmPassword,
            null
        ),
        guid = guid
    )
)
