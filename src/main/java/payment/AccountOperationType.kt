package payment

/** Balance accounts of the electronic personal account; [type] is the account type the server knows. */
enum class AccountOperationType(val type: Int) {
    BALANCE(1),
    OVER_PAYMENT(2),
    DEPT(3),
    CALCULATED(4)
}
