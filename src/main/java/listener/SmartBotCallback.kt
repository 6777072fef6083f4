package listener

/** Run by the smart bot view model once the requested goods groups are in. */
typealias SmartBotCallback = () -> Unit
