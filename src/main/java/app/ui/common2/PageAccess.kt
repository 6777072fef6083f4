package app.ui.common2

/**
 * Pages whose opening the server allows or refuses per user; url is the page id that
 * PageAccessRepository.getPageAccess sends.
 */
enum class PageAccess {
    APPEAL,
    APPLICATION_PAGE,
    CertificationAuthority,
    EAccountOffice,
    ELECTRONIC_CALC,
    ELECTRON_ACCOUNT_PAGE,
    EWAYBILLS_CONSIGNMENTS,
    NOTIFICATIONS_PAGE;

    val url: String get() = name
}
