package payment

/**
 * Payment accounts of the electronic personal account; [type] is the account type the server
 * knows, [custCode] the budget code sent with it.
 */
enum class PaymentType(val type: Int, val custCode: String) {
    CustomsDuty(5, "142110"),
    Excise(6, "142120"),
    CustomsFee(7, "142130"),
    Vat(8, "142140"),
    Electron(9, "142150"),
    ElectronVAT(10, "142160"),
    StampDuty(0, "142170")
}
