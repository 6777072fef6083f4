/*
 * Gives DiffUtil its two checks for list items, and the integer mode fixed at construction decides
 * which item type and which fields are compared. DiffUtil first calls areItemsTheSame to pair old
 * and new entries. It then calls areContentsTheSame only on paired entries, to decide whether a
 * row must be rebound. Every mode except 10 casts both arguments to its type, so one instance must
 * serve only lists of that type, and any other element throws ClassCastException. Modes outside 0
 * to 18, negatives included, fall to the GoodsInvoicePriceListResponseData branch.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.rentato.ui.RentaToInfoData
import com.zensazo.smartcustoms.data.declaration.DeclarationData
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.declaration.DutyData
import com.zensazo.smartcustoms.data.declaration.GoodsInvoicePriceListResponseData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.EQueueData
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData
import com.zensazo.smartcustoms.data.media.ArticleData
import com.zensazo.smartcustoms.data.notification.NotificationData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.passenger_declaration.SelteRoData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskGoodData
import com.zensazo.smartcustoms.data.smart_bot.RentaToAskResponseData
import com.zensazo.smartcustoms.data.smart_bot.RentaToGroupData
import servicemenu.ServiceType

// mode selects which item type is compared
class ItemDiffCallback(val mode: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Relies on each type's equals, except modes 9 and 11, which compare ServiceType by reference,
     * and mode 10, which takes no cast and so accepts any element.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> (oldItem as DeclarationData) == (newItem as DeclarationData)
            1 -> (oldItem as RentaToInfoData) == (newItem as RentaToInfoData)
            2 -> (oldItem as RentaToGroupData) == (newItem as RentaToGroupData)
            3 -> (oldItem as RentaToGroupData) == (newItem as RentaToGroupData)
            4 -> (oldItem as EQueueData) == (newItem as EQueueData)
            5 -> (oldItem as RentaToAskGoodData) == (newItem as RentaToAskGoodData)
            6 -> (oldItem as RentaToAskResponseData) == (newItem as RentaToAskResponseData)
            7 -> (oldItem as ParcelData) == (newItem as ParcelData)
            8 -> (oldItem as CyneRioCardItemWrapperData) == (newItem as CyneRioCardItemWrapperData)
            9 -> (oldItem as ServiceType) === (newItem as ServiceType)
            10 -> newItem == oldItem
            11 -> (oldItem as ServiceType) === (newItem as ServiceType)
            12 -> (oldItem as ArticleData) == (newItem as ArticleData)
            13 -> (oldItem as NotificationData) == (newItem as NotificationData)
            14 -> (oldItem as TrackingHistoryData) == (newItem as TrackingHistoryData)
            15 -> (oldItem as SelteRoData) == (newItem as SelteRoData)
            16 -> (oldItem as DeclarationFileData) == (newItem as DeclarationFileData)
            17 -> (oldItem as DutyData) == (newItem as DutyData)
            18 -> (oldItem as DictionaryData) == (newItem as DictionaryData)
            else -> (oldItem as GoodsInvoicePriceListResponseData) == (newItem as GoodsInvoicePriceListResponseData)
        }
    }

    /**
     * Most modes compare one key field, so an entry whose key holds while other fields change is
     * reported as changed in place, not removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> (oldItem as DeclarationData).declarationNumber == (newItem as DeclarationData).declarationNumber
            1 -> {
                val data = oldItem as RentaToInfoData
                val data1 = newItem as RentaToInfoData
                (data.text == data1.text && data.placeHolderNumber == data1.placeHolderNumber)
            }
            2 -> {
                val data = oldItem as RentaToGroupData
                val data1 = newItem as RentaToGroupData
                if (data.id != data1.id) {
                    // Two empty sub-group lists also count as a match, so two groups with
                    // different ids and no sub-groups return true.
                    val subGroups = data.subGroups
                    val subGroups1 = data1.subGroups
                    // Different ids still match when every sub-group matches at the same position
                    if (
                        subGroups != null &&
                        subGroups1 != null &&
                        subGroups.size == subGroups1.size &&
                        subGroups.withIndex().all { (index, subGroup) -> subGroup == subGroups1[index] }
                    ) {
                        return true
                    }
                    // Ids differ on this path, so the result is false whether this returns or the
                    // id comparison below runs; ids 1 and 2 with sub-groups [a] and [b] give false
                    // either way.
                    if (data.expanded != data1.expanded) {
                        return false
                    }
                }
                data.id == data1.id
            }
            // Modes 3 and 5 accept a match on either id or name, so two rows sharing a name count
            // as the same item even with different ids.
            3 -> {
                val data = oldItem as RentaToGroupData
                val data1 = newItem as RentaToGroupData
                (data.id == data1.id || data.name == data1.name)
            }
            4 -> (oldItem as EQueueData).code == (newItem as EQueueData).code
            5 -> {
                val data = oldItem as RentaToAskGoodData
                val data1 = newItem as RentaToAskGoodData
                (data.id == data1.id || data.name == data1.name)
            }
            // Full equality serves as identity here, so any field change is seen as a removal plus
            // an insertion.
            6 -> (oldItem as RentaToAskResponseData) == (newItem as RentaToAskResponseData)
            // The safe calls make two parcels that both lack a sender, or both have a null
            // trackingId, count as the same item.
            7 -> (oldItem as ParcelData).sender?.trackingId == (newItem as ParcelData).sender?.trackingId
            // Cards count as the same only when both type and amount match.
            8 -> {
                val data = oldItem as CyneRioCardItemWrapperData
                val data1 = newItem as CyneRioCardItemWrapperData
                (data.type == data1.type && data.amount == data1.amount)
            }
            9 -> (oldItem as ServiceType) === (newItem as ServiceType)
            // Identity is the reference, so equal but distinct copies are separate rows, while
            // areContentsTheSame still uses equals.
            10 -> oldItem === newItem
            11 -> (oldItem as ServiceType) === (newItem as ServiceType)
            12 -> (oldItem as ArticleData).id == (newItem as ArticleData).id
            // Modes 13 and 14 pair only the same instance, though their contents check uses
            // equals.
            13 -> (oldItem as NotificationData) === (newItem as NotificationData)
            14 -> (oldItem as TrackingHistoryData) === (newItem as TrackingHistoryData)
            15 -> (oldItem as SelteRoData).registerNo == (newItem as SelteRoData).registerNo
            16 -> (oldItem as DeclarationFileData).id == (newItem as DeclarationFileData).id
            17 -> (oldItem as DutyData).code == (newItem as DutyData).code
            18 -> (oldItem as DictionaryData).name == (newItem as DictionaryData).name
            else -> (oldItem as GoodsInvoicePriceListResponseData) === (newItem as GoodsInvoicePriceListResponseData)
        }
    }

}
