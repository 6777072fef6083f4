package app.setting

/** Colour scheme of a SettingItemView row: red (itemStyle 0) or blue (any other itemStyle). */
enum class SettingItemColor {
    RED,
    BLUE
}
