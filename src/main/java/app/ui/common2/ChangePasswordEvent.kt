package app.ui.common2

/**
 * Loading state of a screen: view models post it through uiState, and BaseActivity shows or hides
 * its loading dialog for it.
 */
enum class ChangePasswordEvent {
    LOADING,
    NOT_LOADING
}
