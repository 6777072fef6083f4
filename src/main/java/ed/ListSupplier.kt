/*
 * A function object that returns the stored list, whatever supplierType is.
 */
package ed

class ListSupplier<T>(private val supplierType: Int, private val list: List<T>) : () -> Any? {

    override fun invoke(): Any? {
        return when (supplierType) {
            0 -> list
            else -> list
        }
    }
}
