/*
 * Routes values from the parcel LiveData streams and from the parcel list adapter into
 * ParcelsFragment, with the branch picked by the type code fixed at construction. Codes 0 and 2
 * pass the value to fragment handlers, code 1 fills the list, and any other code submits a clicked
 * parcel.
 */
package app.declarations.parcels

import android.view.View
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsData
import com.zensazo.smartcustoms.data.parcels.ParcelsData

class ParcelUpdateCallback(
    val fragment: ParcelsFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Each branch casts to its own type, so pairing a code with the wrong stream throws
        // ClassCastException on the first non-null value.
        when (type) {
            0 -> {
                val response = p1 as ParcelDetailsData?
                fragment.handleParcelDetails(response)
            }

            1 -> {
                val data = p1 as ParcelsData?

                //Update data
                val parcels = data?.parcels
                val binding = fragment.binding

                // Nothing changes when the data, its list or the binding is null (a destroyed
                // view), so the empty state shows only for a non-null empty list.
                if (parcels != null && binding != null) {
                    with(binding) {

                        val (recycler, group) = recyclerView to
                                this.group

                        when {
                            // Exactly one of the list and the empty-state group is visible
                            // afterwards.
                            parcels.isNotEmpty() -> {
                                fragment.adapter.submitList(parcels.toMutableList())

                                group.visibility = View.GONE
                                recycler.visibility = View.VISIBLE
                            }

                            else -> {
                                group.visibility = View.VISIBLE
                                recycler.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            2 -> {
                val userCanDeclare = p1 as Boolean?

                fragment.handleUserCanDeclare(userCanDeclare)
            }

            else -> fragment.submitParcel(p1 as ParcelData)
        }
    }
}
