package app.rentato.ui

/** Row kinds of the smart-bot message list; [type] is the RecyclerView view type. */
enum class MessageViewType(val type: Int) {
    TEXT_VIEW_TYPE(0),
    PLACEHOLDER_VIEW_TYPE(1)
}
