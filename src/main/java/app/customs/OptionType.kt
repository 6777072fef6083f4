package app.customs

import com.zensazo.smartcustoms.R

/** The smart bot's first choice: who brings the goods; text is the word shown for it. */
enum class OptionType(val text: Int) {
    CARRIER(R.string.option_carrier),
    LUGGAGE(R.string.option_luggage),
}

/** The smart bot's second choice: the direction of the trade; text is the word shown for it. */
enum class TransactionType(val text: Int) {
    IMPORT(R.string.option_import),
    EXPORT(R.string.option_export),
}
