package app.send

/** What the send dialog hands over: the recipient's e-mail and the comment. */
data class SendDialogInputData(
    val email: String,
    val comment: String
)
