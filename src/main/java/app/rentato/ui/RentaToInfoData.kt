/*
 * Holds one mode-0 row of RentaToAdapter; viewType selects the text or placeholder layout.
 */
package app.rentato.ui

data class RentaToInfoData(
    val text: String?,
    val textColor: Int?,
    val placeHolderColor: Int?,
    val placeHolderNumber: Int?,
    val viewType: MessageViewType,
    val onClick: (() -> Unit)?
)
