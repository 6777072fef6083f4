package ui.tracking

/**
 * The furthest tracking stage reached (NONE when no stage has a compatible entry).
 */
enum class TrackingTab {
    NONE, ONE, TWO, THREE
}
