package appeal.list

/** A transform of the appeals screens' data, as the shared callback classes hand it on. */
typealias AppealsCallback = (Any?) -> Any?
