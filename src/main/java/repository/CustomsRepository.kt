package repository

/** The e-queue and notification view models name the gateway this way (CustomsRepository(3), (6)). */
typealias CustomsRepository = app.api.CustomsServiceGateway
