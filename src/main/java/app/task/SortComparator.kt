/*
 * A Comparator whose ordering is picked by kind: kinds 0 through 9 each compare one element type,
 * and every other kind compares PositionedItem locations. Both arguments are cast to the type of
 * the chosen kind, so a list of mixed types throws ClassCastException while it is being sorted.
 */
package app.task

import android.util.Size
import androidx.camera.core.impl.Config
import app.report.KeyedEntry
import campaigns.Campaign
import java.io.File
import java.util.Comparator
import layout.PlacedNode
import model.DialogData
import positioning.PositionedItem
import semantics.NodeProperties
import semantics.UiNode
import storage.SessionFiles

class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(obj1: Any, obj2: Any): Int {
        return when (kind) {
            0 -> {
     
                (obj1 as Config.Option<*>).id.compareTo(
                    (obj2 as Config.Option<*>).id
                )
            }
            // Test campaigns come before all others; two campaigns of the same test status are
            // ordered by ascending priority value.
            1 -> {
                val campaign1 = obj1 as Campaign
                val campaign2 = obj2 as Campaign
                when {
                
                    campaign1.isTestCampaign && !campaign2.isTestCampaign -> -1
                    
                    campaign2.isTestCampaign && !campaign1.isTestCampaign -> 1
             
                    else -> campaign1.priority.value.compareTo(campaign2.priority.value)
                }
            }
            // Shorter arrays sort first. Equal-length arrays are ordered by their first differing
            // byte, compared as signed values: [1, 2] against [1, -1] gives 2 - (-1) = 3, so the
            // first array sorts after.
            2 -> {
  
                val bytes1 = obj1 as ByteArray
                val bytes2 = obj2 as ByteArray
                if (bytes1.size == bytes2.size) {
                    for (i in bytes1.indices) {
                        if (bytes1[i] != bytes2[i]) {
                            return bytes1[i] - bytes2[i]
                        }
                    }
                    0
                } else {
                    bytes1.size - bytes2.size
                }
            }
            3 -> {
           
                (obj1 as KeyedEntry).key.compareTo(
                    (obj2 as KeyedEntry).key
                )
            }
            // The arguments are swapped, so names sort in descending order.
            4 -> {
  
                compareValues(
                    (obj2 as File).name,
                    (obj1 as File).name
                )
            }
            // Only the first PREFIX_LENGTH characters are compared, and every name must be at
            // least that long or substring throws.
            5 -> {
            
                compareValues(
                    (obj1 as File).name.substring(0, SessionFiles.PREFIX_LENGTH),
                    (obj2 as File).name.substring(0, SessionFiles.PREFIX_LENGTH)
                )
            }
            6 -> {

                PlacedNode.compareNodes(obj1 as PlacedNode, obj2 as PlacedNode)
            }
            7 -> {
           
                // A node without a traversal index counts as 0.0, so it sorts among nodes whose
                // index is explicitly zero.
                val traversal1 = ((obj1 as UiNode).unmergedConfig.props.get(NodeProperties.instance.traversalIndex) ?: 0.0f) as Number
                val traversal2 = ((obj2 as UiNode).unmergedConfig.props.get(NodeProperties.instance.traversalIndex) ?: 0.0f) as Number
                traversal1.toFloat().compareTo(traversal2.toFloat())
            }
            8 -> {
          
                // Orders by the span second minus first: (2, 5) has span 3 and sorts before (0,
                // 10) with span 10.
                val pair1 = obj1 as DialogData
                val pair2 = obj2 as DialogData
                ((pair1.second as Number).toInt() - (pair1.first as Number).toInt()) - ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
            }
            9 -> {
           
                // Orders by area computed in Long, and signum reduces the result to -1, 0 or 1.
                // For example, 1920x1080 gives 2073600 and 1280x720 gives 921600, so the result is
                // 1.
                val size1 = obj1 as Size
                val size2 = obj2 as Size
                java.lang.Long.signum(
                    size1.width.toLong() * size1.height.toLong() - size2.width.toLong() * size2.height.toLong()
                )
            }
            else -> {
           
                (obj1 as PositionedItem).location.compareTo(
                    (obj2 as PositionedItem).location
                )
            }
        }
    }
}
