/*
 * Converts CustomsPaymentsResponseData to and from JSON, with one delegate adapter per property.
 * fromJson accepts keys in any order and records in a bit mask which of the four properties were
 * present. It then builds the object through the ordinary constructor when all four appeared.
 * Otherwise it uses Kotlin's default-arguments constructor, found by reflection and cached in
 * constructorRef. toJson writes all four names in declaration order.
 */
package com.zensazo.smartcustoms.data.customs_payment

import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData.AdvanceCustomsGroup
import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData.CustomsDebt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomsPaymentsResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomsPaymentsResponseData>() {

    private val options = JsonReader.Options.of(
            "count",
            "debts",
            "companyInfo",
            "advanceGroups"
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")
    /**
     * The parameterized type keeps the element type, so each list item is decoded as a CustomsDebt
     * by that class's own adapter.
     */
    private val nullableListOfCustomsDebtAdapter = moshi.adapter<List<CustomsDebt>?>(Types.newParameterizedType(List::class.java, CustomsDebt::class.java), emptySet(), "debts")
    private val nullableCompanyInfoAdapter = moshi.adapter<CustomsPaymentsResponseData.CompanyInfo?>(CustomsPaymentsResponseData.CompanyInfo::class.java, emptySet(), "companyInfo")
    private val nullableListOfAdvanceCustomsGroupAdapter = moshi.adapter<List<AdvanceCustomsGroup>?>(Types.newParameterizedType(List::class.java, AdvanceCustomsGroup::class.java), emptySet(), "advanceGroups")
    /**
     * Holds the reflective constructor after its first lookup. It is volatile so that a value
     * stored by one thread is seen by others; if two threads race, each just repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CustomsPaymentsResponseData>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("CustomsPaymentsResponseData").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomsPaymentsResponseData {
        var count: Int? = null
        var debts: List<CustomsDebt>? = null
        var companyInfo: CustomsPaymentsResponseData.CompanyInfo? = null
        var advanceGroups: List<AdvanceCustomsGroup>? = null
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader) 
                    // Bit i matches option index i, so reading count clears bit 0. A repeated key
                    // overwrites the earlier value and leaves its bit cleared.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    debts = nullableListOfCustomsDebtAdapter.fromJson(reader) 
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    companyInfo = nullableCompanyInfoAdapter.fromJson(reader) 
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    advanceGroups = nullableListOfAdvanceCustomsGroupAdapter.fromJson(reader) 
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown names and their full values are consumed so that the next selectName
                    // starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, meaning every property was present. For
        // example, JSON with only count and debts leaves mask0 at 0xfffffffc. Bits 2 and 3 stay
        // set, so the else branch runs and companyInfo and advanceGroups receive their declared
        // defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            CustomsPaymentsResponseData(
                    count = count,
                    debts = debts,
                    companyInfo = companyInfo,
                    advanceGroups = advanceGroups
            )
        }
        else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // The parameter list is the four property types, then the int mask, then the
                // marker type, which is the shape of the constructor Kotlin adds for default
                // arguments. Any change to the property list or its types must be mirrored here,
                // or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = CustomsPaymentsResponseData::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        List::class.java,
                        CustomsPaymentsResponseData.CompanyInfo::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // mask0 tells that constructor which arguments to replace with defaults, and the
            // trailing null fills the marker slot.
            localConstructor!!.newInstance(
                    count,
                    debts,
                    companyInfo,
                    advanceGroups,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomsPaymentsResponseData?) {
        if (value_ == null) {
            // A null value is rejected even though the parameter type allows it; callers needing
            // null output wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("debts")
        nullableListOfCustomsDebtAdapter.toJson(writer, value_.debts)
        writer.name("companyInfo")
        nullableCompanyInfoAdapter.toJson(writer, value_.companyInfo)
        writer.name("advanceGroups")
        nullableListOfAdvanceCustomsGroupAdapter.toJson(writer, value_.advanceGroups)
        writer.endObject()
    }
}
