/*
 * Three extensions on a Ref.ObjectRef holder look up one level each of a dictionary tree: main
 * group, sub group and good. Each one awaits a list from its ApiCall and stores in element the
 * first entry whose id equals the matching id of a trending goods item. Ids are compared as
 * strings, so a mainGroupId of 5 matches an entry with id "5".
 */
package app.customs

import api.ApiCall
import app.shape.AppUtils
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.passenger_declaration.PassengerTrendingGoodsResponseData
import kotlin.jvm.internal.Ref

internal fun Ref.ObjectRef<DictionaryData?>.matchMainGroup(
    inputMainGroup: ApiCall,
    outputName: PassengerTrendingGoodsResponseData
) {
    // A result that is not a List casts to null and is then searched as an empty list. The element
    // type of the list is not checked by this cast.
    val mainGroupList = AppUtils.awaitData(inputMainGroup) as? List<DictionaryData?>
    // If nothing matches, element is set to null, which replaces any value it held before.
    element = mainGroupList.orEmpty().firstOrNull { it?.id == outputName.mainGroupId.toString() }
}

internal fun Ref.ObjectRef<DictionaryData?>.matchSubGroup(
    mainGroup: ApiCall,
    outputName: PassengerTrendingGoodsResponseData
) {
    val subGroupList = AppUtils.awaitData(mainGroup) as? List<DictionaryData?>
    element = subGroupList.orEmpty().firstOrNull { it?.id == outputName.subGroupId.toString() }
}

internal fun Ref.ObjectRef<DictionaryData?>.matchGood(
    subGroup: ApiCall,
    outputName: PassengerTrendingGoodsResponseData
) {
    val goods = AppUtils.awaitData(subGroup) as? List<DictionaryData?>
    element = goods.orEmpty().firstOrNull { it?.id == outputName.goodId.toString() }
}
