package viewmodels

/** Which debts the customs payment list shows: the user's own (paged) or the searched ones. */
enum class DebtListType {
    UserDebt,
    SearchedDebt
}
