package app.customs

import com.zensazo.smartcustoms.data.CheckDetailsBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationData

/**
 * Only the names and address come from the arguments; every other field is copied from
 * registrationModel. The trailing positional argument is always null, and deviceToken may be null.
 */
suspend fun RegistrationViewModel2.registrationCall(
    firstName: String,
    lastName: String,
    registrationModel: CheckDetailsBodyData,
    address: String,
    deviceToken: String?
) = registrationRepository.register(
    RegistrationBodyData(
        userInfo = RegistrationData(
            firstName = firstName,
            lastName = lastName,
            citizenship = registrationModel.citizenship,
            passportNumber = registrationModel.passportNumber,
            birthDate = registrationModel.birthDate,
            address = address,
            phoneNumber = registrationModel.phoneNumber,
            password = registrationModel.password,
            confirmPassword = registrationModel.confirmPassword,
            null
        ),
        deviceToken = deviceToken
    )
)
