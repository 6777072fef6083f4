package app.services

import servicemenu.ServiceType

/** What a services-sheet row reports on a tap: the service and whether its box is now checked. */
typealias SelectionCallback = (ServiceType, Boolean) -> Unit
