package details

/** The passenger declaration's details tab, under the name the click handler gives it. */
typealias PassengerDeclarationDetailsFragment = app.passengerdetails.BribeNorDetailsFragment
