/*
 * Converts BribeNorData to and from JSON objects with the keys person, declaration, transport,
 * currencyList and goods. fromJson matches each key against the options table, reads the value
 * with the matching nested adapter and clears that key's bit in a mask, skipping keys it does not
 * know. After the object closes, a mask showing every key calls the plain constructor, while any
 * missing key routes through a default-argument constructor found by reflection and cached in a
 * volatile field. toJson writes all five keys in a fixed order and refuses a null root value.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BribeNorData. Nested objects and lists go through adapters resolved
 * from moshi when this adapter is built.
 */
class BribeNorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BribeNorData>() {

    @Volatile
    private var constructorRef: Constructor<BribeNorData>? = null

    /**
     * Index order here must match the when branches in fromJson and the bit each branch clears;
     * reordering only one side assigns values to the wrong property.
     */
    private val options: Options = Options.of(
        "person", "declaration", "transport", "currencyList", "goods"
    )

    private val nullablePersonBodyDataAdapter: JsonAdapter<PersonBodyData?> =
        moshi.adapter(PersonBodyData::class.java, emptySet(), "person")
    private val nullableDeclarationBodyDataAdapter: JsonAdapter<DeclarationBodyData?> =
        moshi.adapter(DeclarationBodyData::class.java, emptySet(), "declaration")
    private val nullableTransportBodyDataAdapter: JsonAdapter<TransportBodyData?> =
        moshi.adapter(TransportBodyData::class.java, emptySet(), "transport")

    /**
     * Parameterizing MutableList with CurrencyBodyData makes Moshi resolve a list adapter whose
     * elements use the CurrencyBodyData adapter; the goods adapter below follows the same pattern.
     */
    private val nullableListOfNullableCurrencyBodyDataAdapter: JsonAdapter<List<CurrencyBodyData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CurrencyBodyData::class.java
            ), emptySet(), "currencyList"
        )
    private val nullableListOfGoodsBodyDataAdapter: JsonAdapter<List<GoodsBodyData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GoodsBodyData::class.java
            ), emptySet(), "goods"
        )

    override fun fromJson(reader: JsonReader): BribeNorData {
        reader.beginObject()
        // One bit per property, cleared when the property is present in the JSON
        var mask0 = -1
        var person: PersonBodyData? = null
        var declaration: DeclarationBodyData? = null
        var transport: TransportBodyData? = null
        var currencyList: List<CurrencyBodyData>? = null
        var goods: List<GoodsBodyData>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming an unknown
            // name, which is why the -1 branch calls skipName before skipValue; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    person = nullablePersonBodyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    declaration = nullableDeclarationBodyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    transport = nullableTransportBodyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    currencyList = nullableListOfNullableCurrencyBodyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    goods = nullableListOfGoodsBodyDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared, even ones
        // holding null. Example: JSON with only person and goods leaves mask0 at 0xffffffee, so
        // the bits for declaration, transport and currencyList are still set and the default path
        // runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return BribeNorData(
                person = person,
                declaration = declaration,
                transport = transport,
                currencyList = currencyList,
                goods = goods
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<BribeNorData> = this.constructorRef
            ?: BribeNorData::class.java.getDeclaredConstructor(
                PersonBodyData::class.java, DeclarationBodyData::class.java, TransportBodyData::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the default-argument constructor which parameters to replace with
        // defaults; those defaults are null in BribeNorData, so the fields match the null locals
        // either way, and the trailing null fills the marker slot.
        return localConstructor.newInstance(person, declaration, transport, currencyList, goods, mask0, null)
    }

    override fun toJson(writer: JsonWriter, data: BribeNorData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null properties; the writer's serializeNulls setting
        // decides whether a null actually appears in the output.
        writer.beginObject()
        writer.name("person")
        nullablePersonBodyDataAdapter.toJson(writer, data.person)
        writer.name("declaration")
        nullableDeclarationBodyDataAdapter.toJson(writer, data.declaration)
        writer.name("transport")
        nullableTransportBodyDataAdapter.toJson(writer, data.transport)
        writer.name("currencyList")
        nullableListOfNullableCurrencyBodyDataAdapter.toJson(writer, data.currencyList)
        writer.name("goods")
        nullableListOfGoodsBodyDataAdapter.toJson(writer, data.goods)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BribeNorData").append(')')
    }
}
