package com.zensazo.smartcustoms.data.passenger_declaration

import com.google.android.material.datepicker.h_2
import java.lang.reflect.Constructor
import pc.B_2
import vb.G_2
import vb.L_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

/**
 * Reads and writes BribeNorDetailsData through the 21 keys in options, delegating each
 * value to a per-type adapter taken from moshi.
 */
public class BribeNorDetailsDataJsonAdapter(moshi: G_2) :
    n_2<BribeNorDetailsData>() {
    /**
     * Key index i here must match when-branch i and mask bit 1 shl i in fromJson, so reordering or
     * inserting a key means renumbering all three.
     */
    private val options: r_2 = r_2.a("id", "registerNo", "isAdult", "passportNo",
            "fullName", "citizenship", "birthDate", "declarantDocNo", "regime", "transportType",
            "countryFrom", "countryTo", "declarationDate", "fileCount", "operationCount", "files",
            "goods", "currencyList", "transport", "dutyData", "editable")

    /**
     * This one adapter is shared by every String property, not just id.
     */
    private val nullableStringAdapter: n_2<String?> = moshi.c(String::class.java,
            B_2.v, "id")

    private val nullableBooleanAdapter: n_2<Boolean?> =
            moshi.c(Boolean::class.javaObjectType, B_2.v, "isAdult")

    private val nullableIntAdapter: n_2<Int?> = moshi.c(Int::class.javaObjectType,
            B_2.v, "regime")

    private val nullableListOfNullableAnyAdapter: n_2<List<Any?>?> =
            moshi.c(L_2.f(List::class.java, Any::class.java), B_2.v, "files")

    private val nullableListOfDataGoodAdapter: n_2<List<DataGood>?> =
            moshi.c(L_2.f(List::class.java, DataGood::class.java), B_2.v, "goods")

    private val nullableListOfNullableCurrencyResponseDataAdapter:
            n_2<List<CurrencyResponseData?>?> =
            moshi.c(L_2.f(List::class.java, CurrencyResponseData::class.java),
            B_2.v, "currencyList")

    private val nullableTransportResponseDataAdapter: n_2<TransportResponseData?> =
            moshi.c(TransportResponseData::class.java, B_2.v, "transport")

    private val nullableListOfNullableDutyListAdapter: n_2<List<DutyList?>?> =
            moshi.c(L_2.f(List::class.java, DutyList::class.java), B_2.v,
            "dutyData")

    /**
     * Looked up lazily on the first incomplete object and then reused. Two threads may both look
     * it up, which only repeats work; volatile makes the stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<BribeNorDetailsData>? = null

    override fun toString(): String = h_2.y(53,
            "GeneratedJsonAdapter(BribeNorDetailsData)")

    override fun fromJson(reader: t_2): BribeNorDetailsData {
        reader.b()

        // All bits start set; bit i is cleared once key i is read. Only the low 21 bits carry
        // meaning.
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
        var files: List<Any?>? = null
        var goods: List<DataGood>? = null
        var currencyList: List<CurrencyResponseData?>? = null
        var transport: TransportResponseData? = null
        var dutyData: List<DutyList?>? = null
        var editable: Boolean? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // A name outside options gives -1, so its value is dropped and no mask bit
                    // changes.
                    reader.f0()
                    reader.g0()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides a property default while an absent key keeps it.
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
                    mask = mask and 1048576.inv()
                }
            }
        }
        reader.r()
        // -2097152 is -1 with the low 21 bits cleared (-2^21), which is reached only when every
        // key appeared. Only then can the plain constructor run without losing defaults.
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
                Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
        // The argument order and the parameter types above must follow the data class property
        // order. The mask tells the defaults constructor which arguments to replace with defaults,
        // and the last argument is always null.
        return localConstructorRef.newInstance(id, registerNo, isAdult, passportNo, fullName,
                citizenship, birthDate, declarantDocNo, regime, transportType, countryFrom,
                countryTo, declarationDate, fileCount, operationCount, files, goods, currencyList,
                transport, dutyData, editable, mask, null)
    }

    override fun toJson(writer: z_2, data: BribeNorDetailsData?) {
        if (data == null) {
            // A null top-level value is rejected here instead of being written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 21 keys are always written, in options order, even when a value is null. How a null
        // value appears is left to the nullable adapters.
        writer.b()
        writer.v("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.v("registerNo")
        nullableStringAdapter.toJson(writer, data.registerNo)
        writer.v("isAdult")
        nullableBooleanAdapter.toJson(writer, data.isAdult)
        writer.v("passportNo")
        nullableStringAdapter.toJson(writer, data.passportNo)
        writer.v("fullName")
        nullableStringAdapter.toJson(writer, data.fullName)
        writer.v("citizenship")
        nullableStringAdapter.toJson(writer, data.citizenship)
        writer.v("birthDate")
        nullableStringAdapter.toJson(writer, data.birthDate)
        writer.v("declarantDocNo")
        nullableStringAdapter.toJson(writer, data.declarantDocNo)
        writer.v("regime")
        nullableIntAdapter.toJson(writer, data.regime)
        writer.v("transportType")
        nullableStringAdapter.toJson(writer, data.transportType)
        writer.v("countryFrom")
        nullableStringAdapter.toJson(writer, data.countryFrom)
        writer.v("countryTo")
        nullableStringAdapter.toJson(writer, data.countryTo)
        writer.v("declarationDate")
        nullableStringAdapter.toJson(writer, data.declarationDate)
        writer.v("fileCount")
        nullableIntAdapter.toJson(writer, data.fileCount)
        writer.v("operationCount")
        nullableIntAdapter.toJson(writer, data.operationCount)
        writer.v("files")
        nullableListOfNullableAnyAdapter.toJson(writer, data.files)
        writer.v("goods")
        nullableListOfDataGoodAdapter.toJson(writer, data.goods)
        writer.v("currencyList")
        nullableListOfNullableCurrencyResponseDataAdapter.toJson(writer, data.currencyList)
        writer.v("transport")
        nullableTransportResponseDataAdapter.toJson(writer, data.transport)
        writer.v("dutyData")
        nullableListOfNullableDutyListAdapter.toJson(writer, data.dutyData)
        writer.v("editable")
        nullableBooleanAdapter.toJson(writer, data.editable)
        writer.t()
    }
}
