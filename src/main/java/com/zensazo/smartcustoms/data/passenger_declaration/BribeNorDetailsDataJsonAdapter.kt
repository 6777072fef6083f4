/*
 * Turns a JSON object into a BribeNorDetailsData and back, with one key per constructor parameter.
 * fromJson matches each member name against options and hands its value to the delegate adapter
 * for that type. It clears one bit of mask for each key it sees and skips keys it does not know.
 * If all 21 keys appeared, it calls the plain constructor. Otherwise it looks up the defaults
 * constructor by reflection, caches it in constructorRef and passes mask so that missing
 * parameters take their defaults. toJson writes the 21 keys in the same order through the same
 * delegates.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BribeNorDetailsData through the 21 keys in options, delegating each
 * value to a per-type adapter taken from moshi.
 */
public class BribeNorDetailsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BribeNorDetailsData>() {
    /**
     * Each name's position here is the index selectName returns, and fromJson ties index n to bit
     * 2^n of mask. Reordering or inserting a name therefore means renumbering both the when
     * branches and the bit values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "registerNo", "isAdult", "passportNo",
            "fullName", "citizenship", "birthDate", "declarantDocNo", "regime", "transportType",
            "countryFrom", "countryTo", "declarationDate", "fileCount", "operationCount", "files",
            "goods", "currencyList", "transport", "dutyData", "editable")

    /**
     * One instance serves every String property; the name passed last is only the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The boxed Boolean type lets a JSON null come back as null; isAdult and editable share this
     * adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAdult")

    /**
     * The boxed Int type is shared by regime, fileCount and operationCount, so each can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "regime")

    /**
     * The element type is left as Any, so each element comes back in whatever form this Moshi
     * instance gives plain Any values.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "files")

    /**
     * Types.newParameterizedType builds the List type so that moshi can resolve a list adapter,
     * and that adapter decodes each element with the adapter moshi holds for the element class.
     */
    private val nullableListOfDataGoodAdapter: JsonAdapter<List<DataGood>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DataGood::class.java), emptySet(), "goods")

    private val nullableListOfNullableCurrencyResponseDataAdapter:
            JsonAdapter<List<CurrencyResponseData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyResponseData::class.java),
            emptySet(), "currencyList")

    /**
     * The whole nested transport object is delegated to the adapter moshi has for
     * TransportResponseData.
     */
    private val nullableTransportResponseDataAdapter: JsonAdapter<TransportResponseData?> =
            moshi.adapter(TransportResponseData::class.java, emptySet(), "transport")

    private val nullableListOfNullableDutyListAdapter: JsonAdapter<List<DutyList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DutyList::class.java), emptySet(),
            "dutyData")

    @Volatile
    private var constructorRef: Constructor<BribeNorDetailsData>? = null

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(BribeNorDetailsData)") }

    /**
     * Expects the reader to be positioned at a JSON object; beginObject throws otherwise.
     */
    override fun fromJson(reader: JsonReader): BribeNorDetailsData {
        reader.beginObject()

        // All 32 bits start set and each key read clears bit 2^index. After the loop, any set bit
        // among the low 21 marks a key that never appeared, and its local is still null.
        var mask = -1
        var id: String? = null
        var registerNo: String? = null
        var isAdult: Boolean? = null
        var passportNo: String? = null
        var fullName: String? = null
        var citizenship: String? = null
        var birthDate: String? = null
        var declarantDocNo: String? = null
        var regime: Int? = null
        var transportType: String? = null
        var countryFrom: String? = null
        var countryTo: String? = null
        var declarationDate: String? = null
        var fileCount: Int? = null
        var operationCount: Int? = null
        var files: List<Any>? = null
        var goods: List<DataGood>? = null
        var currencyList: List<CurrencyResponseData>? = null
        var transport: TransportResponseData? = null
        var dutyData: List<DutyList>? = null
        var editable: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property receives null
                    // instead of its default. A repeated key overwrites the earlier value and
                    // clears the same bit again.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    registerNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isAdult = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    passportNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    citizenship = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    birthDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    declarantDocNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    regime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    transportType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    countryFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    countryTo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    declarationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    fileCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    operationCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    files = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    goods = nullableListOfDataGoodAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
                17 -> {
                    currencyList =
                            nullableListOfNullableCurrencyResponseDataAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    transport = nullableTransportResponseDataAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }
                19 -> {
                    dutyData = nullableListOfNullableDutyListAdapter.fromJson(reader)
                    mask = mask and 524288.inv()
                }
                20 -> {
                    editable = nullableBooleanAdapter.fromJson(reader)
                    // 1048576 is 2^20, the highest of the 21 bits.
                    mask = mask and 1048576.inv()
                }
            }
        }
        // The loop ends only when hasNext is false, so every member has been read or skipped
        // before the closing brace is consumed.
        reader.endObject()
        // -2097152 is -1 with bits 0 to 20 cleared (-2^21), meaning every key was seen. For
        // example, if only "editable" is missing, bit 20 stays set and mask is -1048576, so this
        // test fails and the defaults path runs.
        if (mask == -2097152) {
            return BribeNorDetailsData(id, registerNo, isAdult, passportNo, fullName,
                    citizenship, birthDate, declarantDocNo, regime, transportType, countryFrom,
                    countryTo, declarationDate, fileCount, operationCount, files, goods,
                    currencyList, transport, dutyData, editable)
        }
        // Some properties were absent; let the defaults constructor fill them from the mask.
        val localConstructorRef = this.constructorRef
                ?: BribeNorDetailsData::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, List::class.java, List::class.java,
                TransportResponseData::class.java, List::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow constructor order, then mask, then null for the marker parameter. A set
        // bit tells Kotlin's synthetic constructor to ignore the value passed and use that
        // parameter's default. The getDeclaredConstructor lookup must list the boxed Int and
        // Boolean classes and end with int and the marker class to match that signature.
        return localConstructorRef.newInstance(id, registerNo, isAdult, passportNo, fullName,
                citizenship, birthDate, declarantDocNo, regime, transportType, countryFrom,
                countryTo, declarationDate, fileCount, operationCount, files, goods, currencyList,
                transport, dutyData, editable, mask, null)
    }

    /**
     * Accepts only a non-null value; a null throws, so writing a nullable value needs the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, data: BribeNorDetailsData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are emitted for all 21 properties in options order. Null values go to the
        // delegates unchanged, and the writer's handling of nulls decides whether such a member
        // stays in the output.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("registerNo")
        nullableStringAdapter.toJson(writer, data.registerNo)
        writer.name("isAdult")
        nullableBooleanAdapter.toJson(writer, data.isAdult)
        writer.name("passportNo")
        nullableStringAdapter.toJson(writer, data.passportNo)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, data.fullName)
        writer.name("citizenship")
        nullableStringAdapter.toJson(writer, data.citizenship)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, data.birthDate)
        writer.name("declarantDocNo")
        nullableStringAdapter.toJson(writer, data.declarantDocNo)
        writer.name("regime")
        nullableIntAdapter.toJson(writer, data.regime)
        writer.name("transportType")
        nullableStringAdapter.toJson(writer, data.transportType)
        writer.name("countryFrom")
        nullableStringAdapter.toJson(writer, data.countryFrom)
        writer.name("countryTo")
        nullableStringAdapter.toJson(writer, data.countryTo)
        writer.name("declarationDate")
        nullableStringAdapter.toJson(writer, data.declarationDate)
        writer.name("fileCount")
        nullableIntAdapter.toJson(writer, data.fileCount)
        writer.name("operationCount")
        nullableIntAdapter.toJson(writer, data.operationCount)
        writer.name("files")
        nullableListOfNullableAnyAdapter.toJson(writer, data.files)
        writer.name("goods")
        nullableListOfDataGoodAdapter.toJson(writer, data.goods)
        writer.name("currencyList")
        nullableListOfNullableCurrencyResponseDataAdapter.toJson(writer, data.currencyList)
        writer.name("transport")
        nullableTransportResponseDataAdapter.toJson(writer, data.transport)
        writer.name("dutyData")
        nullableListOfNullableDutyListAdapter.toJson(writer, data.dutyData)
        writer.name("editable")
        nullableBooleanAdapter.toJson(writer, data.editable)
        // Keys skipped on input were never stored, so reading and then writing an object drops
        // them.
        writer.endObject()
    }
}
