package servicemenu

import com.zensazo.smartcustoms.R

/**
 * The services of the app, as Home tiles and rows of the services sheet. serviceId is what the
 * favourites preference ("selectedcheckbox") stores, as a string; the order here is the order of
 * both lists.
 */
enum class ServiceType(val serviceId: Int, val serviceMessage: Int, val serviceImgRes: Int) {
    GOOEN(1, R.string.service_gooen, R.drawable.ic_service),
    FENRETRA(2, R.string.service_customs_payment, R.drawable.ic_service),
    RENTATO(3, R.string.service_smart_bot, R.drawable.ic_service),
    SIMPLIFIEDDECLARATION(4, R.string.service_simplified_declaration, R.drawable.ic_service),
    EQUEUE(5, R.string.service_e_queue, R.drawable.ic_service),
    ELECTRONPAGEACCOUNT(6, R.string.service_electron_account, R.drawable.ic_service),
    SIMPLIFIEDPASSENGERDECLARATION(7, R.string.service_passenger_declaration, R.drawable.ic_service),
    APPEALS(8, R.string.service_appeals, R.drawable.ic_service),
    CHECKIMEI(9, R.string.service_imei, R.drawable.ic_service),
    OZUNET(10, R.string.service_ozunet, R.drawable.ic_service),
    CALCULATOR(11, R.string.service_calculator, R.drawable.ic_service),
    FASTTRACK(12, R.string.service_fast_track, R.drawable.ic_service)
}
